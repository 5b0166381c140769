/*
 * Gets the backend data the splash flow needs: a version check wrapped as an ApiResult around a
 * Retrofit call to a given URL, and client information requested asynchronously from a base URL.
 * When a response arrives, getClientInfo reads the x-data-provider and x-msisdn response headers.
 * A non-null listener gets onClientInfo with those headers first, then onClientDetected for a body
 * or onClientError otherwise. The token behaviour comes from DefaultTokenInteractor.
 */
package com.veltevia.ottandroidbuildvariant.splash.model;

import android.util.Log;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.login.model.DefaultTokenInteractor;
import com.veltevia.ottandroidbuildvariant.splash.SplashContract;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseSplashInteractorImpl extends DefaultTokenInteractor implements
        SplashContract.ClientInfoSource {

    /**
     * Builds a service bound to appVersionCheckUrl instead of the shared base URL, so the version
     * check can go to a different host; the call is wrapped and returned, not enqueued here.
     */
    public ApiResult<JsonObject> getAppUpdate(String appVersionCheckUrl, Object versionCheckBody) {
        return ApiResult
                .fromCall(ApiClient
                        .createServiceForUrl(ApiEndpoint.class, appVersionCheckUrl)
                        .getVersionCheckRes(versionCheckBody)
                );
    }

    @Override
    public void getClientInfo(String baseUrl, final SplashContract.ClientInfoListener listener) {
        // A new Retrofit instance is created for baseUrl on every call.
        ApiEndpoint apiEndpoint = ApiClient.createRetrofit(baseUrl).create(ApiEndpoint.class);
        Call<JsonObject> call = apiEndpoint.getRequestedClientInfo();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                String dataProvider = null;
                // Each header read has its own try, so a failure reading one header still lets the
                // other be read; a missing header leaves its value null.
                try {
                    dataProvider = response.headers().get("x-data-provider");
                    Log.e("BaseSplashInteractorImp", "onResponse: dataProvider = " + dataProvider);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String msisdn = null;
                try {
                    msisdn = response.headers().get("x-msisdn");
                    Log.e("BaseSplashInteractorImp", "onResponse: msisdn = " + msisdn);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (listener != null) {
                    listener.onClientInfo(msisdn, dataProvider);
                }

                try {
                    // Retrofit gives no body for non-2xx responses, so in that case the listener
                    // gets onClientError.
                    if (listener != null && response.body() != null) {
                        listener.onClientDetected(response.body(), dataProvider);
                    } else if (listener != null) {
                        listener.onClientError(response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onClientError("failed");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures arrive here, and onClientInfo is not called on
                // this path.
                listener.onClientError(t.getLocalizedMessage());
            }
        });
    }
}
