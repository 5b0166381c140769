/*
 * Fetches the menu-category response for one slug by building an API service bound to the caller's
 * base URL and wrapping the resulting call in an ApiResult.
 */
package com.veltevia.ottandroidbuildvariant.home.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;

public class HomeRepository implements HomeContract.MenuCategoryDataSource {
    @Override
    public ApiResult<MenuCategoryRes> getMenuCategoryData(String baseUrl, String slug ,String deviceId,String token) {
        // The service is bound to the baseUrl passed in, so each call can target a different host.
        ApiEndpoint endpoint = ApiClient.createServiceForUrl(ApiEndpoint.class,baseUrl);
        return ApiResult.fromCall(endpoint.getMenuCategoryResponse(slug,deviceId,token));
    }
}
