/*
 * Builds the suggestion request: it creates an ApiEndpoint service carrying the stored access
 * token, calls getSearchResults with the selected language, the query and the variant's platform
 * string, and wraps the call in an ApiResult whose listener later receives success or error.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.search.SearchContract;

public class SearchSuggestionInteractorImpl implements SearchContract.SearchInteractor {

    @Override
    public ApiResult<SearchSuggestionRes> getSearchSuggestion(PrefsStore prefs, String strQuery) {
        return ApiResult.fromCall(ApiClient.createServiceForUrl(
                ApiEndpoint.class, prefs.getAccessToken()).getSearchResults(
                prefs.getSelectedLang(), strQuery, SearchFactory.getSearchPlatform()));
    }
}
