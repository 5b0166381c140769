/*
 * Declares the app-update request; callers attach a listener to the returned ApiResult.
 */
package com.veltevia.ottandroidbuildvariant.base;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.google.gson.JsonObject;

public interface ApiService {

    interface AppUpdateApi {
        ApiResult<JsonObject> getAppUpdate(String accessToken, Object object);
    }
}
