/*
 * Tests the search screen and the results page. Suggestions are requested only once two characters
 * are typed, a suggestion opens its item, and the editor's search action starts the results screen
 * with the query. Clearing with the cross before suggestions arrive must keep the list hidden. An
 * empty submit only warns, and an unknown word shows the no-result panel on both screens.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.search.view.SearchActivity;
import com.veltevia.ottandroidbuildvariant.search_results.view.SearchResultsActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;

public class SearchTest extends Browse {

    /**
     * Starts the app, taps the search icon and opens the started screen, so each test begins on
     * its own SearchActivity.
     */
    private static SearchActivity searchScreen() {
        Intent search = tap(startApp(), R.id.ivSearchBtn);
        assertEquals(SearchActivity.class.getName(), className(search));
        return open(search);
    }

    @Test
    public void suggestionsFromTwoCharactersThenSubmitShowsResultsThatOpen() {
        SearchActivity search = searchScreen();
        EditText field = search.findViewById(R.id.etSearch);
        server.requests.clear();
        field.setText("n");
        idle(500);
        // After 500 ms with one character typed, no suggest request may have been sent at all.
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("suggest")));
        field.setText("news");
        assertTrue(requested("suggest?q=news"));
        assertTrue(shows(search, "Sample News 24"));
        Intent live = tap(search, "Sample News 24");
        assertEquals(LiveVideoActivity.class.getName() + " sample-news", className(live) + " " + live.getStringExtra("key_channel_slug"));

        field.setText("river");
        // Calling onEditorAction with IME_ACTION_SEARCH submits the query the way the keyboard's
        // search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent submitted = nextStarted(search, 3000);
        assertEquals(SearchResultsActivity.class.getName() + " river", className(submitted) + " " + submitted.getStringExtra("SEARCH_DATA"));
        SearchResultsActivity results = open(submitted);
        // The expected heading holds the count and the query wrapped in doubled single quotes.
        assertTrue(shows(results, "Showing 1 results For ''river''"));
        assertFalse(spinnerShown());
        Intent details = tap(results, "River of Stars");
        assertEquals(VideoDetailsActivity.class.getName() + " m1", className(details) + " " + details.getStringExtra("key_bongo_id"));

        field.setText("news");
        search.findViewById(R.id.ivCross).performClick(); // before the suggestions for "news" arrive
        assertEquals("", field.getText().toString());
        idle(1000);
        // A late suggestion response must not reveal the cleared list. assertNotEquals accepts
        // either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, search.findViewById(R.id.rvSearchData).getVisibility());
    }

    @Test
    public void emptySubmitWarnsAndUnknownWordsShowTheNoResultPanel() {
        SearchActivity search = searchScreen();
        EditText field = search.findViewById(R.id.etSearch);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty submit starts nothing within 500 ms and only shows the empty-input toast.
        assertNull(nextStarted(search, 500));
        assertEquals(search.getString(R.string.search_input_empty_msg), toast());

        field.setText("zzqx");
        assertTrue(idleUntil(() -> search.findViewById(R.id.rlNoItem).isShown(), 8000));
        assertTrue(shows(search, search.getString(R.string.no_result_for_your_search)));

        SearchResultsActivity results = open(new Intent(search, SearchResultsActivity.class).putExtra("SEARCH_DATA", "zzqx"));
        assertTrue(idleUntil(() -> results.findViewById(R.id.rlNoItem).isShown(), 8000));
        // For an unknown word, the results page shows the no-item panel instead of a heading with
        // a zero count.
        assertNull(find(results, "Showing 0 results For ''zzqx''"));
    }
}
