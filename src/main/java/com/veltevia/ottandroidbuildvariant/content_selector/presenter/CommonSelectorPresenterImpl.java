/*
 * Loads the shared category menu and flattens it into one list of CommonCategorySelector items for
 * the view. Both load methods send a request with the access token, language and platform from the
 * prefs store, and they share one listener, so either response is shown the same way. The list
 * holds the first banner, then the channel selector, then the featured item, then each content
 * selector. Offline nothing happens, and errors are only logged.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.presenter;

import android.util.Log;

import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult.ResultListener;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorDataSource;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorPresenter;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.CommonSelectorView;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ChannelSelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ContentSelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Featured;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res._embedded;

import java.util.ArrayList;
import java.util.List;

public class CommonSelectorPresenterImpl extends BasePresenterImpl implements CommonSelectorPresenter {

    private CommonSelectorView view;
    private CommonSelectorDataSource dataSource;

    public CommonSelectorPresenterImpl(PrefsStore prefsStore, CommonSelectorView view, CommonSelectorDataSource dataSource){
        super(prefsStore);
        // The base class gets the view too, while this class keeps its own typed reference for
        // showCommonSelectors.
        super.attachView(view);
        this.view = view;
        this.dataSource = dataSource;

    }

    @Override
    public void loadCommonContentSelectors() {
        // Offline, no request is sent and the view is not told.
        if(view.isNetworkAvailable()){
            dataSource.getCommonContentSelectors(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), getPrefs().getPlatform()).enqueue(contentCallback);
        }
    }

    @Override
    public void loadCommonChannelDetails() {
        if(view.isNetworkAvailable()){
            dataSource.getCommonChannelDetails(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), getPrefs().getPlatform()).enqueue(contentCallback);
        }
    }

    /**
     * A field initializer runs before the constructor body, so this listener exists by the time
     * either load method enqueues it.
     */
    private ResultListener<MenuCategoryRes> contentCallback = new ResultListener<MenuCategoryRes>() {
        @Override
        public void onSuccess(MenuCategoryRes res) {
            // res is used without a null check, so this step needs a response body.
            _embedded embedded = res.get_embedded();
            List<CommonCategorySelector> menuItemList = new ArrayList<>();

            try {
                // Only the first banner is taken. An empty or null banner list throws here and is
                // caught, so the list just starts without a banner.
                Banner searchItem = embedded.getBanners().get(0);
                if(searchItem != null){
                    menuItemList.add(searchItem);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Missing parts are skipped instead of being added as null entries.
            ChannelSelector channelSelector = embedded.getChannelSelector();
            if(channelSelector != null) {
                menuItemList.add(channelSelector);
            }

            Featured featured = embedded.getFeatured();
            if(featured != null) {
                menuItemList.add(featured);
            }

            // This loop has no guard, so a null content selector list would throw outside any try.
            for (ContentSelector selector : embedded.getContentSelectors()){
                menuItemList.add(selector);
            }


            // For example, a banner, no channel selector, a featured item and two content
            // selectors give four items: the banner, the featured item, then the two selectors.
            view.showCommonSelectors(menuItemList);
        }

        @Override
        public void onError(ApiError baseErrorRes) {
            // The view is not updated on error and gets no empty list.
            Log.d("CommonContentSelectorsP", "onApiError() called with: baseErrorRes = [" + baseErrorRes + "]");
        }
    };
}
