/*
 * Runs the two requests of the live video screen, one for a program guide item and one for a
 * channel. Each public method builds a listener, checks the network through the view, shows
 * progress, asks the data source for an ApiResult and attaches the listener to it. Successful
 * results go to the DetailView, and failures go to handleErrorResponse from BasePresenterImpl.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.livevideo.LiveVideoContract;
import com.veltevia.ottandroidbuildvariant.livevideo.model.ChannelDetailsModel;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RPProgramGuideItem;
import com.veltevia.ottandroidbuildvariant.livevideo.model.RQProgramGuideItem;

public class LiveVideoPresenter extends BasePresenterImpl implements LiveVideoContract.LiveVideoView {

    private LiveVideoContract.DetailView detailView;
    private LiveVideoContract.DataSource dataSource;

    public LiveVideoPresenter(LiveVideoContract.DetailView view, PrefsStore prefsStore, LiveVideoContract.DataSource dataSource) {
        super(prefsStore);
        // attachView gives the view to BasePresenterImpl, and detailView keeps it typed as
        // DetailView for the calls below.
        attachView(view);
        detailView = view;
        this.dataSource = dataSource;
    }

    @Override
    public void showProgramGuide(RQProgramGuideItem model) {
        // Built before the network check, so it is discarded unused when offline.
        ApiResult.ResultListener listener = new ApiResult.ResultListener<RPProgramGuideItem>() {
            @Override
            public void onError(ApiError e) {
                // Both paths of both requests call hideProgress when the request completes, and
                // showProgress runs just before the request starts. Keep these pairs matched when
                // changing either side.
                detailView.hideProgress();
                handleErrorResponse(e);
            }

            @Override
            public void onSuccess(RPProgramGuideItem model) {
                detailView.hideProgress();
                detailView.showProgramGuideItem(model);
            }
        };

        // The offline branch never shows progress, so it needs no hideProgress and only reports
        // the network error string.
        if (detailView.isNetworkAvailable()) {
            detailView.showProgress();
            dataSource.getEPGItem(getPrefs(), model).setListener(listener);
        }else
            detailView.showErrorCode(R.string.network_error_msg);

    }

    @Override
    public void showChannel(String id) {
        ApiResult.ResultListener listener = new ApiResult.ResultListener<ChannelDetailsModel>() {
            @Override
            public void onError(ApiError e) {
                detailView.hideProgress();
                handleErrorResponse(e);
            }

            @Override
            public void onSuccess(ChannelDetailsModel model) {
                detailView.hideProgress();
                // A response without _embedded makes getEmbedded null, and nothing is shown then.
                if (model.getEmbedded() != null) {
                    // showEmbedded runs before showContentSelectors, so the view receives the
                    // whole block before its content groups.
                    detailView.showEmbedded(model.getEmbedded());
                    // The list is null when the contentSelectors key was absent; it is passed on
                    // unchanged.
                    detailView.showContentSelectors(model.getEmbedded().getContentSelectors());
                }
            }
        };

        if (detailView.isNetworkAvailable()) {
            detailView.showProgress();
            dataSource.getChannel(getPrefs(), id).setListener(listener);
        }else
            detailView.showErrorCode(R.string.network_error_msg);
    }
}
