/*
 * Implements the app-update request of ApiService.AppUpdateApi. It creates an ApiEndpoint for the
 * update URL it is given, makes the getVersionCheckRes call with the request body, and wraps that
 * call with ApiResult.fromCall into a JsonObject result.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.ApiService;
import com.google.gson.JsonObject;

public class BaseInteractorImpl implements ApiService.AppUpdateApi {

    @Override
    public ApiResult<JsonObject> getAppUpdate(String updateUrl, Object requestBody) {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class,updateUrl);
        return ApiResult.fromCall(apiEndpoint.getVersionCheckRes(requestBody));
    }
}
