/*
 * Category row that Gson fills from the JSON keys id, title and channels, presented through
 * CommonCategorySelector as a TYPE_CHANNEL category holding a titled list of channels.
 * getChannelList and getChannels return the same list, while the slug, content, history and slider
 * accessors return null.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelSelector implements CommonCategorySelector {
    /**
     * Private, with no setter and no SerializedName, so the type stays TYPE_CHANNEL unless the
     * JSON holds a categoryType key that Gson maps by field name.
     */
    private CategoryType categoryType = CategoryType.TYPE_CHANNEL;

    /**
     * A primitive long, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    public long mId;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("channels")
    public List<Channel> mChannels;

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
        return mChannels;
    }

    public List<Channel> getChannels() {
        return mChannels;
    }

    @Override
    public List<Content> getContentList() {
        return null;
    }

    @Override
    public ArrayList<HistoryItem> getHistoryList() {
        return null;
    }

    public long getId() {
        return mId;
    }

    @Override
    public List<Slide> getSliderList() {
        return null;
    }

    @Override
    public String getSlug() {
        return null;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setChannels(List<Channel> channels) {
        mChannels = channels;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
