/*
 * Gson and Parceler model for one slide, holding its display order, links, images, id, resource
 * type and value, and notification and premium flags. Slides sort in ascending display order
 * through compareTo. getConstructedUrl builds the banner image address from the image name.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Parceler copies the public fields directly, so Slide$$Parcelable reads and writes them by name;
 * any new or renamed field must also be handled there, in the same order in both directions.
 */
@Parcel
public class Slide implements Comparable<Slide> {

    @SerializedName("displayOrder")
    public int mDisplayOrder;
    @SerializedName("webLink")
    public String mWebLink;
    @SerializedName("images")
    public Images mImages;
    @SerializedName("link")
    public String mLink;
    @SerializedName("target")
    public String mTarget;
    @SerializedName("id")
    public int mId;
    @SerializedName("resourceType")
    public String mResourceType;
    @Expose
    @SerializedName("show_notification")
    public boolean showNotification;
    @Expose
    @SerializedName("is_premium")
    public boolean isPremium;
    @SerializedName("resourceValue")
    public String mResourceValue;

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(int mDisplayOrder) {
        this.mDisplayOrder = mDisplayOrder;
    }

    public String getWebLink() {
        return mWebLink;
    }

    public void setWebLink(String mWebLink) {
        this.mWebLink = mWebLink;
    }

    public Images getImages() {
        return mImages;
    }

    public void setImages(Images mImages) {
        this.mImages = mImages;
    }

    public String getLink() {
        return mLink;
    }

    public void setLink(String mLink) {
        this.mLink = mLink;
    }

    public String getTarget() {
        return mTarget;
    }

    public void setTarget(String mTarget) {
        this.mTarget = mTarget;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getResourceType() {
        return mResourceType;
    }

    public void setResourceType(String mResourceType) {
        this.mResourceType = mResourceType;
    }

    public String getResourceValue() {
        return mResourceValue;
    }

    public void setResourceValue(String mResourceValue) {
        this.mResourceValue = mResourceValue;
    }

    /**
     * Appends images.mName to a fixed landscape banner base path. When there are no images it
     * returns a single space, not null or an empty string.
     */
    public String getConstructedUrl() {
        Images images = getImages();
        if(images != null){
            String result = "http://cdn.media.example/upload/slide/bannerLandscape/xhd/" + images.mName;
            return result;
        }
        return " ";
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    @Override
    public int compareTo(@NonNull Slide otherSlide) {
        // Ascending by display order
        if (this.mDisplayOrder > otherSlide.mDisplayOrder) {
            return 1;
        } else if (this.mDisplayOrder < otherSlide.mDisplayOrder) {
            return -1;
        }
        return 0;
    }
}
