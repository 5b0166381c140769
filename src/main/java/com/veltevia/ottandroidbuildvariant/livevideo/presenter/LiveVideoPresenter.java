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

/**
 * Loads a program guide item or a channel's details for the live video screen. The network is
 * checked before any request is made.
 */
public class LiveVideoPresenter extends BasePresenterImpl implements LiveVideoContract.LiveVideoView {

    /**
     * The same object passed to attachView, kept with the DetailView type for the screen-specific
     * calls.
     */
    private LiveVideoContract.DetailView view5;
    private LiveVideoContract.DataSource dataSource;

    public LiveVideoPresenter(LiveVideoContract.DetailView view, PrefsStore prefsStore, LiveVideoContract.DataSource dataSource) {
        super(prefsStore);
        attachView(view);
        view5 = view;
        this.dataSource = dataSource;
    }

    @Override
    public void showProgramGuide(RQProgramGuideItem model) {
        ApiResult.ResultListener listener = new ApiResult.ResultListener<RPProgramGuideItem>() {
            @Override
            public void onError(ApiError e) {
                // Both paths of both requests call hideProgress when the request completes, and
                // showProgress runs just before the request starts. Keep these pairs matched when
                // changing either side.
                view5.hideProgress();
                handleErrorResponse(e);
            }

            @Override
            public void onSuccess(RPProgramGuideItem model) {
                view5.hideProgress();
                view5.showProgramGuideItem(model);
            }
        };

        // With no network, only the error message is shown. No request is made and no listener is
        // attached.
        if (view5.isNetworkAvailable()) {
            view5.showProgress();
            // The result reaches the view only through the listener set on the returned ApiResult.
            dataSource.getEPGItem(getPrefs(), model).setListener(listener);
        }else
            view5.showErrorCode(R.string.network_error_msg);

    }

    @Override
    public void showChannel(String id) {
        ApiResult.ResultListener listener = new ApiResult.ResultListener<ChannelDetailsModel>() {
            @Override
            public void onError(ApiError e) {
                view5.hideProgress();
                handleErrorResponse(e);
            }

            @Override
            public void onSuccess(ChannelDetailsModel model) {
                view5.hideProgress();
                // A response without _embedded makes getEmbedded null, and nothing is shown then.
                if (model.getEmbedded() != null) {
                    view5.showEmbedded(model.getEmbedded());
                    view5.showContentSelectors(model.getEmbedded().getContentSelectors());
                }
            }
        };

        if (view5.isNetworkAvailable()) {
            view5.showProgress();
            dataSource.getChannel(getPrefs(), id).setListener(listener);
        }else
            view5.showErrorCode(R.string.network_error_msg);
    }
}
