/*
 * Loads one page of content-selector items, live channels or catch-up channels, each parsed into
 * ContentSelectorContentsRes. Each method builds an ApiEndpoint for the caller's base URL and
 * passes apiUrl, plus a type for contents, and the page number to a different endpoint method. It
 * returns ApiResult.fromCall's wrapped result.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;

public class ContentSelectorInteractorImpl implements ContentSelectorContract.ContentSelectorDataSource {
    @Override
    public ApiResult<ContentSelectorContentsRes> getContentSelectorContents(String baseUrl, String apiUrl, String type, int page) {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, baseUrl);
        // apiUrl, type and page are forwarded unchanged, so the caller decides what the page
        // number counts.
        return ApiResult.fromCall(apiEndpoint.getContentSelectorData(apiUrl, type, page));
    }

    @Override
    public ApiResult<ContentSelectorContentsRes> getChanelSelectorChanels(String baseUrl, String apiUrl, int page) {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, baseUrl);
        // Channel pages take no type argument, unlike contents.
        return ApiResult.fromCall(apiEndpoint.getChannelData(apiUrl, page));
    }

    @Override
    public ApiResult<ContentSelectorContentsRes> getCatchChanelsList(String baseUrl, String apiUrl, int page) {
        ApiEndpoint apiEndpoint = ApiClient.createServiceForUrl(ApiEndpoint.class, baseUrl);
        return ApiResult.fromCall(apiEndpoint.getCatchUpList(apiUrl, page));
    }


}
