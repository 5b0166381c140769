/*
 * Checks the see-all list screen, which is opened with a slug in the CONTENT_SELECTOR_SLUG extra.
 * It follows See all from a home row to the list, its title and an item. It also checks that
 * scrolling to the end asks for the next offset, and that the channel slug lists channels under a
 * Live TV title and opens live TV.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class SeeAllTest extends Browse {

    private static ContentSelectorActivity seeAll(HomeActivity home, String slug) {
        return open(new Intent(home, ContentSelectorActivity.class).putExtra("CONTENT_SELECTOR_SLUG", slug));
    }

    @Test
    public void seeAllOfARowListsItWithItsTitleAndOpensAnItem() {
        HomeActivity home = startApp();
        View row = find(home, "New Movies");
        while (((View) row.getParent()).getId() != R.id.rvHome) row = (View) row.getParent();
        find(row, "See all").performClick();
        Intent next = nextStarted(home, 3000);
        assertEquals(ContentSelectorActivity.class.getName(), className(next));
        assertEquals("new-movies", next.getStringExtra("CONTENT_SELECTOR_SLUG"));
        ContentSelectorActivity list = open(next);
        assertTrue(shows(list, "City of Lanterns"));
        assertFalse(spinnerShown());
        assertEquals("New Movies", ((TextView) list.findViewById(R.id.tvSelectorItem)).getText().toString());
        Intent details = tap(list, "Monsoon Letters");
        assertEquals(VideoDetailsActivity.class.getName() + " m3", className(details) + " " + details.getStringExtra("key_bongo_id"));
    }

    /**
     * The short-screen qualifier overrides the class's tall one, so the list is not fully laid out
     * and scrolling has an end to reach.
     */
    @Test
    @Config(qualifiers = "w400dp-h320dp")
    public void scrollingToTheEndAsksForTheNextOffset() {
        ContentSelectorActivity list = seeAll(startApp(), "new-movies");
        assertTrue(shows(list, "River of Stars"));
        server.requests.clear();
        ((RecyclerView) list.findViewById(R.id.rvContentSelector)).scrollBy(0, 3000);
        // Scrolling 3000 px past the visible rows must trigger the request for offset 4.
        assertTrue(requested("content-selector/new-movies?offset=4"));
    }

    @Test
    public void channelModeListsChannelsAndOpensLiveTv() {
        // Passing TYPE_CHANNEL in place of a row slug puts the list in channel mode.
        ContentSelectorActivity list = seeAll(startApp(), "TYPE_CHANNEL");
        assertTrue(shows(list, "Sample Sports HD"));
        assertEquals("Live TV", ((TextView) list.findViewById(R.id.tvSelectorItem)).getText().toString());
        Intent live = tap(list, "Sample News 24");
        assertEquals(LiveVideoActivity.class.getName() + " sample-news", className(live) + " " + live.getStringExtra("key_channel_slug"));
    }
}
