/*
 * Builds the content search request. It creates an endpoint service authorized with the stored
 * access token, then asks it for results in the stored language for the given query and the
 * platform value from SearchFactory, and wraps that call in an ApiResult.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.search.model.SearchFactory;
import com.veltevia.ottandroidbuildvariant.search_results.SearchResultsContract;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentSearchResponse;

import retrofit2.Call;

public class SearchResultsInteractorImpl implements SearchResultsContract.SearchResultsInteractor{

    @Override
    public ApiResult<ContentSearchResponse> getSearchResultsData(
            PrefsStore prefs,
            String searchText
    ) {
        ApiEndpoint apiService = ApiClient.createServiceForUrl(ApiEndpoint.class, prefs.getAccessToken());
        Call<ContentSearchResponse> apiCall =
                apiService.getContentSearchResults(
                        prefs.getSelectedLang(),
                        searchText,
                        SearchFactory.getSearchPlatform());

        // The presenter starts the request by calling enqueue on the returned result.
        return ApiResult.fromCall(apiCall);
    }
}
