/*
 * Serves the profile data calls by building a Retrofit service for each request from the stored
 * access token. It fills the language and other values from PrefsStore and wraps the resulting
 * Call with ApiResult.fromCall. Nothing is cached between calls, because every method creates its
 * own service. A token or language change in the prefs therefore takes effect on the next call.
 * Cancelling a subscription goes through the shared ApiEndpoint rather than UserProfileEndPoint.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.repo;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.SubscriptionResponse2;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfileResponse;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.WatchHistoryResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class UserProfileRepositoryImpl implements UserProfileContract.UserProfileApi {
    @Override
    public ApiResult<UserProfileResponse> getUserProfile(PrefsStore prefs) {
        // A fresh client per call picks up the current access token, and the selected language
        // becomes the URL path prefix.
        UserProfileEndPoint apiEndpoint = ApiClient.createServiceForUrl(UserProfileEndPoint.class,prefs.getAccessToken());
        Call<UserProfileResponse> call = apiEndpoint.getProfileData(prefs.getSelectedLang());
        ApiResult<UserProfileResponse> result = ApiResult.fromCall(call);
        return result;
    }

    @Override
    public ApiResult<WatchHistoryResponse> getWatchHistory(PrefsStore prefs,int offset) {
        UserProfileEndPoint apiEndpoint = ApiClient.createServiceForUrl(UserProfileEndPoint.class,prefs.getAccessToken());
        // The offset is passed through unchanged, and the endpoint fixes the page size at ten.
        Call<WatchHistoryResponse> call1 = apiEndpoint.getAllHistoryData(prefs.getSelectedLang(),offset);
        return ApiResult.fromCall(call1);
    }

    @Override
    public ApiResult<SubscriptionResponse2> getSubscription(String platform,PrefsStore prefs) {
        UserProfileEndPoint apiEndpoint = ApiClient.createServiceForUrl(UserProfileEndPoint.class,prefs.getAccessToken());
        Call<SubscriptionResponse2> call = apiEndpoint.getSubscriptionInfo(platform,prefs.getSelectedLang());
        ApiResult<SubscriptionResponse2> result = ApiResult.fromCall(call);
        return result;
    }

    @Override
    public ApiResult<JsonObject> updateAutoRecurring(boolean isAutoRecurring,PrefsStore prefs) {

        UserProfileEndPoint apiEndpoint = ApiClient.createServiceForUrl(UserProfileEndPoint.class, prefs.getAccessToken());
        JsonObject body = new JsonObject();
        // The flag sent is the negation of the argument. Passing true sends isAutoRecurring false,
        // and passing false sends true.
        body.addProperty("isAutoRecurring", !isAutoRecurring);
        Call<JsonObject> call = apiEndpoint.updateAutoRecurringStatus(body);
        ApiResult<JsonObject> result = ApiResult.fromCall(call);
        return result;

    }
    @Override
    public ApiResult<JsonObject> cancelSubscription(PrefsStore prefs) {
        ApiEndpoint apiClient = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
        JsonObject body = new JsonObject();
        // The platform comes from prefs, and the device field is always the literal app.
        body.addProperty("platform", prefs.getPlatform());
        body.addProperty("device", "app");
        Call<JsonObject> call = apiClient.unsubscribeUser(body);
        ApiResult<JsonObject> result = ApiResult.fromCall(call);
        return result;
    }
}
