/*
 * Drives the search results screen. When the network is up, it shows progress, asks the interactor
 * for a request built from the preferences and the view's query text, and enqueues that request. A
 * success hands the reply to handleResponse, which pushes the content list to the view, and an
 * error goes to the base class's handleErrorResponse. Without a network it shows an error string
 * and sends no request.
 */
package com.veltevia.ottandroidbuildvariant.search_results.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.search_results.SearchResultsContract;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentSearchResponse;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;

import java.util.List;

public class SearchResultsPresenterImpl extends BasePresenterImpl implements SearchResultsContract.SearchResultsPresenter {

    private SearchResultsContract.SearchResultsInteractor interactor;
    /**
     * Kept apart from the view attached to the base presenter so that SearchResultsView methods
     * such as showContents and getSearchText can be called without a cast.
     */
    private SearchResultsContract.SearchResultsView view;

    public SearchResultsPresenterImpl(SearchResultsContract.SearchResultsView view, SearchResultsContract.SearchResultsInteractor interactor, PrefsStore prefs) {
        super(prefs);
        attachView(view);
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * If the "_embedded" object is absent, the caught NullPointerException means nothing is shown.
     * If only the contents list is absent, showContents gets null and ignores it. hideProgress
     * runs in every case.
     */
    private void handleResponse(ContentSearchResponse response) {
        try {
            List<ContentsItem> userList = response.getEmbedded().getContents();
            view.showContents(userList);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        view.hideProgress();
    }

    @Override
    public void loadSearchResults() {

        // Checked before each load, including retries from the activity, so no progress indicator
        // appears while offline.
        if (view.isNetworkAvailable()) {

            view.showProgress();

            // The request runs asynchronously, and both the error and success paths end with
            // hideProgress.
            interactor.getSearchResultsData(getPrefs(),
                    view.getSearchText())
                    .enqueue(new ApiResult.ResultListener<ContentSearchResponse>() {
                        @Override
                        public void onError(ApiError error) {
                            view.hideProgress();
                            handleErrorResponse(error);
                        }

                        @Override
                        public void onSuccess(ContentSearchResponse response) {
                            handleResponse(response);
                            view.hideProgress();
                        }
                    });

        } else {
            view.showErrorCode(R.string.network_error_msg);
        }
    }
}
