/*
 * Declares the MVP interfaces for two selector screens. The first group pages through one kind of
 * selector item: its data source methods take an access token, a language and a page number. Its
 * presenter reads the token and language from stored prefs, so its own methods take only the
 * content type or page. The second group loads the shared category menu as a MenuCategoryRes,
 * which the presenter flattens into a CommonCategorySelector list for the view.
 */
package com.veltevia.ottandroidbuildvariant.content_selector;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorContentsRes;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;

import java.util.List;

public interface ContentSelectorContract {

    interface ContentSelectorDataSource{
        /**
         * contentType is passed through unchanged from loadContentSelectors.
         */
        ApiResult<ContentSelectorContentsRes> getContentSelectorContents(String accessToken, String lang, String contentType, int pageNum);

        ApiResult<ContentSelectorContentsRes> getChanelSelectorChanels(String accessToken, String lang, int pageNum);

        ApiResult<ContentSelectorContentsRes> getCatchChanelsList(String accessToken, String lang, int pageNum);
    }

    interface ContentSelectorView extends BaseView {
        void showContentSelectors(ContentSelectorContentsRes res);
    }

    interface ContentSelectorPresenter extends BasePresenter {
        void loadContentSelectors(String contentType, int pageNum);

        void loadChannelSelectors(int pageNum);

        void loadCatchChannels(int pageNum);
    }

    interface CommonSelectorDataSource{
        /**
         * The platform argument comes from the prefs store, as do the token and language.
         */
        ApiResult<MenuCategoryRes> getCommonContentSelectors(String accessToken, String lang, String platform);

        ApiResult<MenuCategoryRes> getCommonChannelDetails(String accessToken, String lang, String platform);
    }

    interface CommonSelectorView extends BaseView {
        /**
         * Receives the banner, channel selector, featured item and content selectors, in that
         * order.
         */
        void showCommonSelectors(List<CommonCategorySelector> selectors);
    }

    interface CommonSelectorPresenter extends BasePresenter {
        void loadCommonContentSelectors();

        void loadCommonChannelDetails();
    }
}
