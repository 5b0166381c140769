/*
 * Featured section of the menu response, read by Gson and exposed through the same category
 * interface as ContentSelector, with TYPE_FEATURED as its fixed type. Its title doubles as the
 * category name and its contents as the content list, while the channel, slider and history lists
 * are always null. Unlike ContentSelector, the id is a Long and no field carries @Expose.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Featured implements CommonCategorySelector {

    /**
     * Stays null when the "contents" key is absent, and getContentList passes that null through
     * unchanged.
     */
    @SerializedName("contents")
    public List<Content> mContents;
    @SerializedName("id")
    public Long mId;
    @SerializedName("slug")
    public String mSlug;
    @SerializedName("title")
    public String mTitle;

    /**
     * The field initializer sets this value, and it runs because Gson creates the object through
     * the implicit no-argument constructor.
     */
    private CategoryType categoryType = CategoryType.TYPE_FEATURED;

    public List<Content> getContents() {
        return mContents;
    }

    public void setContents(List<Content> mContents) {
        this.mContents = mContents;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    @Override
    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    @Override
    public String getCategoryName() {
        return mTitle;
    }

    @Override
    public CategoryType getCategoryType() {
        return categoryType;
    }

    @Override
    public List<Content> getContentList() {
        return getContents();
    }

    @Override
    public List<Channel> getChannelList() {
        return null;
    }

    @Override
    public List<Slide> getSliderList() {
        return null;
    }

    @Override
    public ArrayList<HistoryItem> getHistoryList() {
        return null;
    }
}
