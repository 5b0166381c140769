/*
 * Maps one content-selector section of the menu response onto the shared category interface, so
 * list screens can read it the same way as other selectors. Gson fills the serialized fields, and
 * the interface methods then expose the title as the category name, the contents as the content
 * list and a fixed category type. The channel, slider and history lists are always null.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContentSelector implements CommonCategorySelector {

    /**
     * Left null when the JSON has no "contents" key, so getContents and getContentList then return
     * null rather than an empty list.
     */
    @SerializedName("contents")
    @Expose
    public List<Content> contents = null;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * This field has no serialized name. Gson builds the object through the implicit no-argument
     * constructor, so this initializer sets the type before any JSON field is read.
     */
    private CategoryType categoryType = CategoryType.TYPE_CONTENT;

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getCategoryName() {
        return title;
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
