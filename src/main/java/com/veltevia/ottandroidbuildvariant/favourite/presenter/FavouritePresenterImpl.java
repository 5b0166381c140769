/*
 * Connects the favourites screen to the API: it loads a page of likes at a given offset and sends
 * unfavourite requests. Each call checks the view's network flag first and reports a network error
 * instead of calling when offline. Tokens and language come from the preferences held by the base
 * presenter. Results return through listeners that update the view or pass errors to the base
 * error handling.
 */
package com.veltevia.ottandroidbuildvariant.favourite.presenter;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.favourite.FavouriteContract;
import com.veltevia.ottandroidbuildvariant.favourite.model.FavoriteRes;
import com.veltevia.ottandroidbuildvariant.favourite.model.Like;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;

import java.util.List;

public class FavouritePresenterImpl extends BasePresenterImpl implements FavouriteContract.FavouritePresenter {

    private FavouriteContract.FavouriteListView listView;
    private FavouriteContract.FavouriteApi api;

    public FavouritePresenterImpl(FavouriteContract.FavouriteListView listView, FavouriteContract.FavouriteApi api, PrefsStore prefs) {
        super(prefs);
        attachView(listView);
        this.listView = listView;
        this.api = api;
    }

    @Override
    public void loadFavourites(int skip) {

        // Progress is hidden on both outcomes, so the spinner shown before enqueueing never stays
        // up.
        ApiResult.ResultListener<FavoriteRes> myCallback = new ApiResult.ResultListener<FavoriteRes>() {
            @Override
            public void onError(ApiError error) {
                listView.hideProgress();
                handleErrorResponse(error);
            }

            @Override
            public void onSuccess(FavoriteRes result) {
                listView.hideProgress();
                // A page with no likes reaches the view as an empty or null list, which the
                // activity treats as the end of the data.
                List<Like> findFavourite = result.getEmbedded().getLikes();
                listView.showFavouriteList(findFavourite);
            }
        };

        if (listView.isNetworkAvailable()) {
            listView.showProgress();
            api.getFavouriteList(getPrefs().getAccessToken(), getPrefs().getSelectedLang(), skip).enqueue(myCallback);
        } else {
            listView.showErrorCode(R.string.network_error_msg);
        }
    }

    @Override
    public void updateLike(Like like, FavouriteContract.Callback2 callback) {
        RQFavorite favouriteRequest = new RQFavorite();
        // Always false, because this path only removes an item from favourites.
        favouriteRequest.setFavorite(false);

        ApiResult.ResultListener<FavRes> resultListener = new ApiResult.ResultListener<FavRes>() {
            @Override
            public void onError(ApiError error) {
                handleErrorResponse(error);
            }

            @Override
            public void onSuccess(FavRes result) {
                // The caller removes the row only after the server confirms; on error the row
                // stays.
                callback.onComplete();
            }
        };

        // The call object is built before the network check but is only enqueued when online.
        ApiResult<FavRes> callApi = api.sendFavoriteStatus(favouriteRequest,
                getPrefs().getAccessToken(), like.getBongoId(), getPrefs().getSelectedLang());

        if (listView.isNetworkAvailable()) {
            callApi.enqueue(resultListener);
        } else {
            listView.showMessage(R.string.network_error_msg);
        }
    }
}
