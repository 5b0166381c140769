/*
 * Builds an ApiEndpoint for the base URL given by the caller, makes its sentSms call with the
 * request body, and passes that call to ApiResult.fromCall to get a JsonObject result.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.google.gson.JsonObject;

public class SendSmsInteractorImpl {
    public ApiResult<JsonObject> sendSms(String baseUrl, Object requestBody) {

        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class,baseUrl);
        return ApiResult.fromCall(apiEndpoint.sentSms(requestBody));
    }
}
