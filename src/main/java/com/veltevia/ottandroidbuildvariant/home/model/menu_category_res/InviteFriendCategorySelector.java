/*
 * Category entry with no content of its own, used to place an invite-friend view among the
 * category sections. Its type is always TYPE_HOME_INVITE_FRIEND_VIEW, and its name and every list
 * are null.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendCategorySelector implements CommonCategorySelector {

    /**
     * The only value this selector carries. Nothing here reads it from JSON, so it stays null
     * until setSlug is called.
     */
    private String slug;

    @Override
    public String getCategoryName() {
        return null;
    }

    @Override
    public CategoryType getCategoryType() {
        return CategoryType.TYPE_HOME_INVITE_FRIEND_VIEW;
    }

    @Override
    public List<Content> getContentList() {
        return null;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String getSlug() {
        return this.slug;
    }
}
