/*
 * Groups the three roles of the search screen: the view shows suggestion results, the presenter
 * takes the typed query, and the interactor turns that query plus stored preferences into a
 * pending API result the presenter listens to.
 */
package com.veltevia.ottandroidbuildvariant.search;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.search.model.SearchSuggestionRes;

public interface SearchContract {

    interface SearchPresenter extends BasePresenter {
        void search(String strQuery);
    }

    interface SearchInteractor {
        ApiResult<SearchSuggestionRes> getSearchSuggestion(PrefsStore prefs, String strQuery);
    }

    interface SearchView extends BaseView {
        void showResults(SearchSuggestionRes resultsMessage);
    }
}
