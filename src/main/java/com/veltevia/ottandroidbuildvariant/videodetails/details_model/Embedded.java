/*
 * Holds the "_embedded" part of a video-details response: an id, a banner list, a channel
 * selector, featured and resources sections, and a list of content selectors. Gson fills the
 * public fields from the JSON keys named in the annotations, and Embedded$$Parcelable reads and
 * writes the same fields directly without going through the accessors. A field is left null when
 * the JSON omits it, and an absent list stays null rather than empty.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Embedded {

    /**
     * Kept as an Integer so a missing id stays null; the parcel format marks that case with -1.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("banners")
    @Expose
    public List<Banner> banners = null;
    @SerializedName("channelSelector")
    @Expose
    public ChannelSelector channelSelector;
    @SerializedName("featured")
    @Expose
    public Featured featured;
    @SerializedName("resources")
    @Expose
    public Resources resources;

    @SerializedName("contentSelectors")
    @Expose
    public List<ContentSelector> contentSelectors = null;

    /**
     * Embedded$$Parcelable.read calls this no-argument constructor and then assigns each field
     * itself.
     */
    public Embedded(){

    }


    public List<Banner> getBanners() {
        return banners;
    }

    public ChannelSelector getChannelSelector() {
        return channelSelector;
    }

    public List<ContentSelector> getContentSelectors() {
        return contentSelectors;
    }

    public Featured getFeatured() {
        return featured;
    }

    public Integer getId() {
        return id;
    }

    public Resources getResources() {
        return resources;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public void setChannelSelector(ChannelSelector channelSelector) {
        this.channelSelector = channelSelector;
    }

    public void setContentSelectors(List<ContentSelector> contentSelectors) {
        this.contentSelectors = contentSelectors;
    }

    public void setFeatured(Featured featured) {
        this.featured = featured;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

}
