/*
 * Performs the video-details network calls. Each method builds an ApiEndpoint service with
 * ApiClient.createServiceForUrl for the given token, calls one endpoint, and passes the resulting
 * call to ApiResult.fromCall. The methods that take a PrefsStore read the token, language,
 * platform, user and device ids from it, while the others get the token and locale from the
 * caller. Nothing is kept between calls, because a new service object is built for every request.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.content_selector.model.CommonContentSelectorsInteractorImpl;
import com.veltevia.ottandroidbuildvariant.videodetails.VideoDetailsContract;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingReq;
import com.veltevia.ottandroidbuildvariant.videodetails.details_model.RatingRes;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class VideoDetailsInteractorImplCommon extends CommonContentSelectorsInteractorImpl
        implements VideoDetailsContract.VideoDetailsApi {

    @Override
    public ApiResult<VideoDetailsModel> getVideoDetailsData(PrefsStore prefsStore, String bongoId, String country) {
        // The token is read from prefs on every call, so a token stored after sign-in is used by
        // the next request without rebuilding anything.
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, prefsStore.getAccessToken());
        return ApiResult.fromCall(apiEndpoint.getVideoDetailsData(prefsStore.getSelectedLang(), bongoId, prefsStore.getPlatform(), country));
    }

    @Override
    public ApiResult<RatingRes> getRating(String authorizationToken, String locale, String videoId, RatingReq ratingReq) {
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, authorizationToken).getRatingData(ratingReq, locale, videoId));
    }

    @Override
    public ApiResult<FavRes> sendFavoriteStatus(RQFavorite rqFavorite, String authorizationToken, String videoId, String locale) {
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, authorizationToken).sendFavoriteStatus(rqFavorite, locale, videoId));
    }

    @Override
    public ApiResult<JsonObject> updateContentPosition(PrefsStore prefs, String videoId, long position) {
        // The video id goes in "channel" and the device id in "system_id". For example, position
        // 90000 for video v7 is sent as platform, channel "v7", the user id, system_id and
        // position 90000.
        JsonObject body = new JsonObject();
        body.addProperty("platform", prefs.getPlatform());
        body.addProperty("channel", videoId);
        body.addProperty("user", prefs.getUserId());
        body.addProperty("system_id", prefs.getDeviceId());
        body.addProperty("position", position);
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken()).updateContentCurrentPosition(body));
    }

    @Override
    public ApiResult<JsonPrimitive> getContentPrevPosition(PrefsStore prefsStore, String videoId) {
        // Passes the same platform, video, user and device identifiers that updateContentPosition
        // sends in its body, here as separate arguments.
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, prefsStore.getAccessToken())
                .getContentPrevPosition(prefsStore.getPlatform(), videoId, prefsStore.getUserId(), prefsStore.getDeviceId()));
    }
}
