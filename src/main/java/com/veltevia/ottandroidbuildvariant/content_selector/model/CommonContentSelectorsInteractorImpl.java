/*
 * Fetches the shared channel-detail and content-selector responses, both parsed as
 * MenuCategoryRes, from a server whose base URL the caller passes on each call. Each method builds
 * an ApiEndpoint for that URL and wraps the endpoint's call with ApiResult.fromCall, so no state
 * is kept between calls.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;

public class CommonContentSelectorsInteractorImpl implements ContentSelectorContract.CommonSelectorDataSource
{
    @Override
    public ApiResult<MenuCategoryRes> getCommonChannelDetails(String baseUrl, String id, String userType)
    {
        // A new endpoint is built on every call, so consecutive calls may target different base
        // URLs.
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, baseUrl);
        // The endpoint takes userType before id, the reverse of this method's parameter order;
        // keep that order when changing either signature.
        return ApiResult.fromCall(apiEndpoint.getCommonChannelDetails(userType, id));
    }

    @Override
    public ApiResult<MenuCategoryRes> getCommonContentSelectors(String baseUrl, String slug, String type)
    {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, baseUrl);
        // The same reversal applies here: type goes first, then slug.
        return ApiResult.fromCall(apiEndpoint.getCommonContentSelectors(type, slug));
    }
}
