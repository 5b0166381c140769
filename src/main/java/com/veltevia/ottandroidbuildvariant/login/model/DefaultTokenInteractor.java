/*
 * Implements LoginContract.LoginApi by building a Retrofit-style service for ApiEndpoint on each
 * call and wrapping the returned call in an ApiResult. Callers such as LoginPresenterImpl then
 * enqueue that result with a listener.
 */
package com.veltevia.ottandroidbuildvariant.login.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.model.account_kit.AccountKitRegisterRequestBody;
import com.veltevia.ottandroidbuildvariant.login.model.account_kit.AccountKitRegisterResponse;

public class DefaultTokenInteractor implements LoginContract.LoginApi {

    @Override
    public ApiResult<TokenResponse> generateToken(Object postBody) {
        return ApiResult.fromCall(ApiClient.createService(ApiEndpoint.class).getToken(postBody));
    }

    /**
     * Not part of the LoginApi overrides, so it can only be reached through a
     * DefaultTokenInteractor reference.
     */
    public ApiResult<AccountKitRegisterResponse> registerAccountKit(AccountKitRegisterRequestBody postBody) {
        return ApiResult.fromCall(ApiClient.createService(ApiEndpoint.class).registerAccountKit(postBody));
    }

    /**
     * Unlike the other two calls, the service comes from createServiceForUrl with the caller's
     * access token as its second argument.
     */
    @Override
    public ApiResult<TokenResponse> sentOtp(String token, Object postBody) {
        return ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, token).sentOtp(postBody));
    }
}
