/*
 * Defines the home screen's contract: click listeners for search results, categories, channels and
 * contents, the view and presenter roles, and the source of menu category data. HomeView extends
 * CategoryListener, so the screen itself receives category and item events. The presenter sends
 * categories, a price text and watch history back through the HomeView methods.
 */
package com.veltevia.ottandroidbuildvariant.home;

import android.view.View;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.search.model.Result;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {


    interface SearchResultClickListener {
        void onResultClick(Result item);
        void onContentsItemClick(ContentsItem contentsItem);

    }


    interface  CategorySelectorListener {
        void onCategorySelected(CommonCategorySelector categorySelector);
    }

    interface ChannelContentListener {
        void onChannelClick(Channel channel);
        void onContentClick(Content content);
    }

    interface CategoryListener extends CategorySelectorListener{
        void onItemClick(View view, int position);
        void onSlideClick(Slide slide);

        /**
         * Lets a category row hand channel and content clicks to its inner list;
         * ContinueWatchViewHolder passes the returned listener to its adapter.
         */
        ChannelContentListener getContentListener();

    }

    interface HomeView extends BaseView,CategoryListener{
        void showCategories(List<CommonCategorySelector> items);
        void showPrice(String priceText);
        void showWatchHistory(ArrayList<HistoryItem>items);
    }

    interface Presenter extends BasePresenter{
        void loadMenuCategories(String slug, String dateKey);
        /**
         * In HomePresenter this differs from loadMenuCategories only when offline, where it shows
         * a short message instead of a full network error.
         */
        void retryLoadMenuCategories(String slug, String dateKey);
        void loadWatchHistory();

        void loadSubscriptionPrice(String slug, String dateKey);
    }

    interface  MenuCategoryDataSource{
        /**
         * Returns an ApiResult, which the presenter runs with enqueue and answers through a
         * ResultListener.
         */
        ApiResult<MenuCategoryRes> getMenuCategoryData(String accessToken, String langKey, String slug, String dateKey);
    }
}
