/*
 * Slider banner model that Gson fills from the keys in its annotations and that Parceler makes
 * parcelable by reading and writing its public fields directly. It implements
 * CommonCategorySelector so a banner can sit among other categories: getCategoryName and getSlug
 * both return the title, and getSliderList returns the slides. The channel, content and history
 * lists are null.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Banner implements CommonCategorySelector {

    @SerializedName("pauseOnHover")
    public boolean mPauseOnHover;
    /**
     * Null when the JSON has no slides key; getSlides and getSliderList return it as is.
     */
    @SerializedName("slides")
    public List<Slide> mSlides;
    @SerializedName("navigationDots")
    public boolean mNavigationDots;
    /**
     * The boxed Long fields stay null when their key is absent, while the boolean fields fall back
     * to false.
     */
    @SerializedName("transitionSpeed")
    public Long mTransitionSpeed;
    @SerializedName("status")
    public boolean mStatus;
    @SerializedName("showButton")
    public boolean mShowButton;
    @SerializedName("id")
    public Long mId;
    @SerializedName("transitionEffect")
    public String mTransitionEffect;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("slideDelay")
    public Long mSlideDelay;

    /**
     * Set to TYPE_BANNER on construction. A JSON key named categoryType or a parcel can overwrite
     * it, and a null parcelled value restores as null.
     */
    public CategoryType categoryType = CategoryType.TYPE_BANNER;

    @Override
    public String getCategoryName() {
        return mTitle;
    }

    @Override
    public CategoryType getCategoryType() {
        return categoryType;
    }

    @Override
    public List<Channel> getChannelList() {
        return null;
    }

    @Override
    public List<Content> getContentList() {
        return null;
    }

    @Override
    public ArrayList<HistoryItem> getHistoryList() {
        return null;
    }

    public Long getId() {
        return mId;
    }

    public boolean getNavigationDots() {
        return mNavigationDots;
    }

    public boolean getPauseOnHover() {
        return mPauseOnHover;
    }

    public boolean getShowButton() {
        return mShowButton;
    }

    public Long getSlideDelay() {
        return mSlideDelay;
    }

    @Override
    public List<Slide> getSliderList() {
        return getSlides();
    }

    public List<Slide> getSlides() {
        return mSlides;
    }

    /**
     * Uses the title as the slug, so two banners with the same title share a slug.
     */
    @Override
    public String getSlug() {
        return mTitle;
    }

    public boolean getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTransitionEffect() {
        return mTransitionEffect;
    }

    public Long getTransitionSpeed() {
        return mTransitionSpeed;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setNavigationDots(boolean navigationDots) {
        mNavigationDots = navigationDots;
    }

    public void setPauseOnHover(boolean pauseOnHover) {
        mPauseOnHover = pauseOnHover;
    }

    public void setShowButton(boolean showButton) {
        mShowButton = showButton;
    }

    public void setSlideDelay(Long slideDelay) {
        mSlideDelay = slideDelay;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSlides.
     */
    public void setSlides(List<Slide> slides) {
        mSlides = slides;
    }

    public void setStatus(boolean status) {
        mStatus = status;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTransitionEffect(String transitionEffect) {
        mTransitionEffect = transitionEffect;
    }

    public void setTransitionSpeed(Long transitionSpeed) {
        mTransitionSpeed = transitionSpeed;
    }

}
