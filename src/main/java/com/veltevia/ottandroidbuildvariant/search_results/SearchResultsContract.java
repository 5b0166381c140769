/*
 * Defines the three roles of the search results screen: the view shows content items and supplies
 * the query text, the presenter starts loading, and the interactor builds the request from stored
 * preferences and the query. The presenter reads the query from the view and passes it on to the
 * interactor.
 */
package com.veltevia.ottandroidbuildvariant.search_results;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentSearchResponse;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;

import java.util.List;

public interface SearchResultsContract {

    interface SearchResultsView extends BaseView {
        void showContents(
                List<ContentsItem> contentsItems);

        String getSearchText();
    }

    interface SearchResultsPresenter extends BasePresenter {
        void loadSearchResults();
    }

    interface SearchResultsInteractor {
        ApiResult<ContentSearchResponse> getSearchResultsData(
                PrefsStore prefs,
                String searchText
        );
    }
}
