/*
 * Turns each query from the view into a suggestion request and routes the outcome back: results go
 * to view.showResults, errors to the base class's handleErrorResponse, and a missing network to a
 * message. A counter numbers every call so that only the newest request's success reaches the
 * view.
 */
package com.veltevia.ottandroidbuildvariant.search.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.search.SearchContract;
import com.veltevia.ottandroidbuildvariant.search.model.SearchSuggestionRes;

public class SearchPresenterImpl extends BasePresenterImpl implements SearchContract.SearchPresenter {
    private SearchContract.SearchView view;
    private SearchContract.SearchInteractor interactor;
    /**
     * Incremented on every search call, even calls the length check drops, so a short query also
     * makes any earlier in-flight reply stale.
     */
    private int searchSeq;

    /**
     * The prefs go to the base class; getPrefs() hands them back to the interactor on each search.
     */
    public SearchPresenterImpl(SearchContract.SearchView view,
                               SearchContract.SearchInteractor interactor,
                               PrefsStore prefs) {
        super(prefs);
        this.attachView(view);
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void search(String strQuery) {
        Log.d(SearchPresenterImpl.class.getSimpleName(), "getSearchData: query = [" + strQuery + "]");
        final int seq = ++searchSeq;
        // Requires at least two characters after trimming: " a " is ignored and "ab" is sent. The
        // untrimmed string is what reaches the interactor. Shorter queries send nothing here;
        // clearing the list is left to the view.
        if (!TextUtils.isEmpty(strQuery) && TextUtils.getTrimmedLength(strQuery) > 1) {
            if (view.isNetworkAvailable()) {
                interactor.getSearchSuggestion(getPrefs(), strQuery).setListener(new ApiResult.ResultListener<SearchSuggestionRes>() {
                    @Override
                    public void onSuccess(SearchSuggestionRes res) {
                        // Example: typing "ab" then "abc" gives seq 1 and 2; if the reply for "ab"
                        // lands after the one for "abc", searchSeq is 2 and the older reply is
                        // dropped instead of overwriting newer results.
                        if (seq != searchSeq) {
                            return;
                        }
                        view.showResults(res);
                    }

                    @Override
                    public void onError(ApiError err) {
                        // Errors go to the base class's handler whatever their seq.
                        handleErrorResponse(err);
                    }
                });
            } else {
                // Checked before any request is built, so offline typing shows this message on
                // every qualifying keystroke and never reaches the interactor.
                view.showMessage(R.string.network_error_msg);
            }
        }
    }
}
