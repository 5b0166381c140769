/*
 * Builds ApiResult requests that fetch client details from the API through an ApiEndpoint service
 * made by ApiClient. The no-argument method serves DetectionDataSource and parses into
 * ResClientDetection, while the overloads take a base URL and an msisdn.
 */
package com.veltevia.ottandroidbuildvariant.client_detection.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.client_detection.ClientDetectionContract;
import com.google.gson.JsonObject;

public class ClientDetectionInteractor implements ClientDetectionContract.DetectionDataSource {

    @Override
    public ApiResult<ResClientDetection> getClientInfo() {
        ApiEndpoint service = ApiClient.createRetrofit(ApiClient.getDefaultBaseUrl()).create(ApiEndpoint.class);
        return ApiResult.fromCall(service.getRequestedClientData());
    }

    /**
     * Uses the given base URL for the Retrofit client and returns the raw JsonObject from
     * getRequestedClientInfo.
     */
    public ApiResult<JsonObject> getClientInfo(final String baseUrl) {
        ApiEndpoint service = ApiClient.createRetrofit(baseUrl).create(ApiEndpoint.class);
        return ApiResult.fromCall(service.getRequestedClientInfo());
    }

    public ApiResult<ResClientDetection> getClientInfo(final String baseUrl, final String msisdn) {
        // The client here targets the default base URL, and baseUrl is passed with msisdn as
        // arguments to the endpoint method.
        ApiEndpoint service = ApiClient.createRetrofit(ApiClient.getDefaultBaseUrl()).create(ApiEndpoint.class);
        return ApiResult.fromCall(service.getRequestedClientData(baseUrl, msisdn));
    }

}
