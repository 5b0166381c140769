/*
 * Body of the "_embedded" object in the menu response, gathering the home sections Gson finds
 * there: banners, a channel selector, the content selectors, a featured section, an id and page
 * resources. Each field stays null when its key is missing. The list getters hand back the list
 * held here, so changes made through them show up in this object.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class _embedded {

    @SerializedName("banners")
    private List<Banner> banners;
    @SerializedName("channelSelector")
    private ChannelSelector channelSelector;
    /**
     * Each element becomes a ContentSelector whose category type is TYPE_CONTENT, while the
     * featured field below carries TYPE_FEATURED.
     */
    @SerializedName("contentSelectors")
    private List<ContentSelector> contentSelectors;
    @SerializedName("featured")
    private Featured featured;
    @SerializedName("id")
    private Long id;
    @SerializedName("resources")
    private Resources resources;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public ChannelSelector getChannelSelector() {
        return channelSelector;
    }

    public void setChannelSelector(ChannelSelector channelSelector) {
        this.channelSelector = channelSelector;
    }

    public List<ContentSelector> getContentSelectors() {
        return contentSelectors;
    }

    public void setContentSelectors(List<ContentSelector> contentSelectors) {
        this.contentSelectors = contentSelectors;
    }

    public Featured getFeatured() {
        return featured;
    }

    public void setFeatured(Featured featured) {
        this.featured = featured;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

}
