/*
 * A home-screen category that holds only the user's watch history. As a CommonCategorySelector it
 * can sit in the same list as the other sections, reports TYPE_WATCH_HISTORY, and returns null for
 * its channel, content and slider lists. id, title and slug map to JSON fields through Gson, while
 * the history is filled in code.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ContinueWatchCategory implements CommonCategorySelector {

    @SerializedName("id")
    @Expose
    public Integer categoryId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("slug")
    @Expose
    public String slug;

    /**
     * Never null, and getHistoryList returns this same list, so later changes show through to
     * callers.
     */
    private ArrayList<HistoryItem> historyList = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHistoryList(ArrayList<HistoryItem> items) {
        // An empty list is ignored and the earlier history stays; a null argument throws
        // NullPointerException.
        if (items.size() > 0) {

            if(historyList !=  null
                    && historyList.size() > 0) {
                historyList.clear();
            }

            historyList.addAll(items);
        }
    }

    @Override
    public String getCategoryName() {
        return title;
    }

    @Override
    public CategoryType getCategoryType() {
        return CategoryType.TYPE_WATCH_HISTORY;
    }

    @Override
    public List<Channel> getChannelList() {
        // Returns null rather than an empty list, so code reading a watch-history category should
        // use getHistoryList instead.
        return null;
    }

    @Override
    public List<Content> getContentList() {
        return null;
    }

    @Override
    public ArrayList<HistoryItem> getHistoryList() {
        return historyList;
    }

    @Override
    public List<Slide> getSliderList() {
        return null;
    }

    @Override
    public String getSlug() {
        return this.slug;
    }
}
