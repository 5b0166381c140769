/*
 * Implements SubscriptionContract.SubscriptionApi: reading subscription info, sending a telco OTP,
 * checking subscription status after OTP entry, subscribing, and redeeming a scratch card. Each
 * method builds an ApiEndpoint through ApiClient with the stored access token and returns its
 * Retrofit call wrapped by ApiResult.fromCall. Only fetchSubscriptionInfo sends the platform, and
 * only it and redeemApi send the selected language. Request bodies arrive as plain Object, so
 * their fields are set by callers and whatever serializer the endpoint uses.
 */
package com.veltevia.ottandroidbuildvariant.subscription.remote;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.otp.TelcoOtpResponseBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response.SubscriptionInfoResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.SubscriptionResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class SubscriptionRemoteSource implements SubscriptionContract.SubscriptionApi {

  @Override
  public ApiResult<SubscriptionInfoResponse> fetchSubscriptionInfo(PrefsStore prefs) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<SubscriptionInfoResponse> call = api.getSubscriptionInfo(
        prefs.getSelectedLang(),
        prefs.getPlatform()
    );

    return ApiResult.fromCall(call);
  }

  @Override
  public ApiResult<TelcoOtpResponseBody> fetchTelcoOtp(PrefsStore prefs, Object object) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<TelcoOtpResponseBody> sendOtp = api.sendOtpCode(
        object
    );

    return ApiResult.fromCall(sendOtp);
  }

  @Override
  public ApiResult<JsonObject> verifyOtp(Object cruxSubscriptionStatusBody, PrefsStore prefs) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<JsonObject> verify = api.getCruxApiSubscriptionStatus(
        cruxSubscriptionStatusBody
    );

    return ApiResult.fromCall(verify);
  }

  @Override
  public ApiResult<SubscriptionResponse> subscribeApi(Object cruxSubscribeBody, PrefsStore prefs) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<SubscriptionResponse> subscribe = api.subscribeUser(
        cruxSubscribeBody
    );

    return ApiResult.fromCall(subscribe);
  }

  @Override
  public ApiResult<SubscriptionResponse> redeemApi(Object body, PrefsStore prefs) {
    ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
    Call<SubscriptionResponse> redeem = api.subscribeUserWithScratchCard(
        body, prefs.getSelectedLang()
    );
    return ApiResult.fromCall(redeem);
  }
}
