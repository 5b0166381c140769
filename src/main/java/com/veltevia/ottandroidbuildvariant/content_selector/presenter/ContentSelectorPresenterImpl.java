/*
 * Presenter that loads one page of selector items from three sources: content of a given type,
 * channels, and the catch channel list. Each load method follows the same steps. It does nothing
 * without a view and shows a no-network error when offline. Otherwise it shows progress and sends
 * a request built from the stored access token and language. The listener made for each request
 * hides progress, then passes the response to showContentSelectors or hands the error to
 * handleErrorResponse from the base class.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult.ResultListener;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.ContentSelectorDataSource;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.ContentSelectorPresenter;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract.ContentSelectorView;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorContentsRes;

public class ContentSelectorPresenterImpl extends BasePresenterImpl implements ContentSelectorPresenter {

    private ContentSelectorView view;
    private ContentSelectorDataSource dataSource;

    public ContentSelectorPresenterImpl(PrefsStore prefsStore, ContentSelectorView view, ContentSelectorDataSource dataSource){
        super(prefsStore);
        // The base class gets the view as well, while this class keeps its own typed reference for
        // the selector-specific calls.
        super.attachView(view);
        this.view = view;
        this.dataSource = dataSource;
    }

    @Override
    public void loadContentSelectors(final String contentType, final int pageNum) {
        // view is only assigned in the constructor, so this check only matters when the presenter
        // was built with a null view.
        if(view != null) {
            if (view.isNetworkAvailable()) {
                // showProgress runs before the request is sent. Both outcomes call hideProgress
                // before handing on the result, so the view gets that call once per completed
                // request.
                view.showProgress();
                // A new listener is made per request; it reads the view field when the result
                // arrives.
                ResultListener<ContentSelectorContentsRes> callback = new ResultListener<ContentSelectorContentsRes>() {
                    @Override
                    public void onError(ApiError error) {
                        view.hideProgress();
                        // handleErrorResponse is inherited from BasePresenterImpl and gets the
                        // error as received.
                        handleErrorResponse(error);
                    }

                    @Override
                    public void onSuccess(ContentSelectorContentsRes res) {
                        view.hideProgress();
                        view.showContentSelectors(res);
                    }
                };

                // Token and language are read from the prefs at request time, so a language change
                // applies to the next page loaded.
                dataSource.getContentSelectorContents(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), contentType, pageNum).enqueue(callback);
            } else {
                // When offline, the error is tagged ErrorType.NO_NETWORK, and progress is neither
                // shown nor hidden.
                view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            }
        }

    }

    @Override
    public void loadChannelSelectors(final int pageNum) {
        // Same flow as loadContentSelectors but with no content type; only the data source call
        // differs.
        if(view != null) {
            if (view.isNetworkAvailable()) {
                view.showProgress();
                ResultListener<ContentSelectorContentsRes> callback = new ResultListener<ContentSelectorContentsRes>() {
                    @Override
                    public void onError(ApiError error) {
                        view.hideProgress();
                        handleErrorResponse(error);
                    }

                    @Override
                    public void onSuccess(ContentSelectorContentsRes res) {
                        view.hideProgress();
                        view.showContentSelectors(res);
                    }
                };
                // pageNum goes to the data source unchanged; this class applies no paging rules of
                // its own.
                dataSource.getChanelSelectorChanels(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), pageNum).enqueue(callback);
            } else {
                view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            }
        }
    }

    @Override
    public void loadCatchChannels(final int pageNum) {
        // Same flow again; only getCatchChanelsList differs from the other two loads.
        if(view != null) {
            if (view.isNetworkAvailable()) {
                view.showProgress();
                ResultListener<ContentSelectorContentsRes> callback = new ResultListener<ContentSelectorContentsRes>() {
                    @Override
                    public void onError(ApiError error) {
                        view.hideProgress();
                        handleErrorResponse(error);
                    }

                    @Override
                    public void onSuccess(ContentSelectorContentsRes res) {
                        view.hideProgress();
                        view.showContentSelectors(res);
                    }
                };
                // Results go to the same showContentSelectors as the other loads, so the view
                // cannot tell which load produced them.
                dataSource.getCatchChanelsList(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), pageNum).enqueue(callback);
            } else {
                // Same no-network handling as the other two loads.
                view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            }
        }
    }
}
