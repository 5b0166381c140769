/*
 * Category selector that carries only a slug and reports itself as a fixed view. Every list
 * accessor and the category name return null, so consumers must rely on getCategoryType to render
 * it rather than on its data.
 */
package com.veltevia.ottandroidbuildvariant.home.model;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionButtonSelector implements CommonCategorySelector {
    private String slug;

    @Override
    public String getCategoryName() {
        return null;
    }

    @Override
    public CategoryType getCategoryType() {
        // The category type is constant and does not depend on the slug.
        return CategoryType.TYPE_FIXED_VIEW;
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

    @Override
    public List<Slide> getSliderList() {
        return null;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    /**
     * The slug is the only mutable state and stays null until this setter is called.
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }
}
