/*
 * Defines the contract of the live video screen. LiveVideoView is the action side implemented by
 * LiveVideoPresenter, which turns showProgramGuide and showChannel into DataSource requests and
 * reports results through DetailView; DetailView's inherited types supply the progress, network
 * and error calls the presenter uses.
 */
package com.veltevia.ottandroidbuildvariant.livevideo;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ChannelDetailsModel;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ContentSelector;
import com.veltevia.ottandroidbuildvariant.livevideo.model.Embedded;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RPProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RQProgramGuideItem;

import java.util.List;

public interface LiveVideoContract {
    interface LiveVideoView extends BasePresenter {
        void showProgramGuide(RQProgramGuideItem item);
        void showChannel(String id);
    }

    interface DetailView extends BaseView, ContentSelectorContract.CommonSelectorView {
        void showEmbedded(Embedded embedded);
        void showProgramGuideItem(RPProgramGuideItem model);
        void showContentSelectors(List<ContentSelector> selectorList);
    }

    interface DataSource {
        /**
         * Each request takes the PrefsStore and returns an ApiResult on which the caller sets a
         * ResultListener to receive the outcome.
         */
        ApiResult<RPProgramGuideItem> getEPGItem(PrefsStore prefsStore, RQProgramGuideItem model);
        ApiResult<ChannelDetailsModel> getChannel(PrefsStore prefsStore, String id);
    }
}
