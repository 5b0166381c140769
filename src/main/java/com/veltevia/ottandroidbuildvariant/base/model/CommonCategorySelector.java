/*
 * Common read contract for a category: it exposes a CategoryType, a slug and a display name, plus
 * separate channel, slide, content and history lists. Callers can handle every category through
 * this one type and use getCategoryType to decide which list applies.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public interface CommonCategorySelector {
    CategoryType getCategoryType();
    String getSlug();
    String getCategoryName();
    List<Channel> getChannelList();
    List<Slide> getSliderList();
    List<Content> getContentList();
    ArrayList<HistoryItem> getHistoryList();
}
