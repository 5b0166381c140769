/*
 * Fetches live-video data from the backend. Each method builds a fresh ApiEndpoint service with
 * the stored access token, issues one request with the stored language, and returns
 * ApiResult.fromCall of that request.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.livevideo.LiveVideoContract;

public class LiveVideoInteractorImpl implements LiveVideoContract.DataSource {
    @Override
    public ApiResult<ChannelDetailsModel> getChannel(PrefsStore prefsStore, String channelId) {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, prefsStore.getAccessToken());
        return ApiResult.fromCall(apiEndpoint.getChannelDetailsData(prefsStore.getSelectedLang(), channelId, prefsStore.getPlatform()));
    }

    @Override
    public ApiResult<RPProgramGuideItem> getEPGItem(PrefsStore prefsStore, RQProgramGuideItem rqProgramGuideItem) {
        // Sends the event id and service name picked in the guide; unlike getChannel, no platform
        // value is passed here.
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, prefsStore.getAccessToken());
        return ApiResult.fromCall(apiEndpoint.getEPGItem(prefsStore.getSelectedLang(), rqProgramGuideItem));
    }
}
