/*
 * Issues the two favourites network calls, each through a fresh endpoint service built with the
 * caller's auth token. Both methods only wrap the call in an ApiResult, and nothing is sent until
 * the presenter enqueues it with a listener.
 */
package com.veltevia.ottandroidbuildvariant.favourite.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.favourite.FavouriteContract;
import com.veltevia.ottandroidbuildvariant.videodetails.model.FavRes;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RQFavorite;

public class FavaouriteInteractorImpl implements FavouriteContract.FavouriteApi {
    @Override
    public ApiResult<FavoriteRes> getFavouriteList(String authToken, String language, int skip) {
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, authToken).getFavouriteData(language, skip));
    }

    @Override
    public ApiResult<FavRes> sendFavoriteStatus(RQFavorite request, String authToken, String id, String language) {
        // The endpoint takes language before id, the reverse of this method's parameter order.
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class,
                authToken).sendFavoriteStatus(request, language, id));
    }
}
