/*
 * Opens the catch-up tab from home and checks its first page request and its tab labels. It also
 * checks that switching tabs away and back keeps the all-channels page out of the catch-up list,
 * and that an all-channels entry opens live TV with its channel slug.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;

import org.junit.Test;

public class CatchUpTest extends Browse {

    @Test
    public void catchUpTabShowsCatchUpAndAllChannelsAndAChannelOpensLiveTv() {
        HomeActivity home = startApp();
        // Cleared so that requested() only matches the requests made after the tab tap.
        server.requests.clear();
        tap(home, "Catch Up");
        assertTrue(shows(home, "Sample News 24"));
        assertTrue(requested("channels/catchup/list?limit=12&offset=0"));
        TabLayout tabs = home.findViewById(R.id.tabLayoutCatchTv);
        assertEquals(home.getString(R.string.catchup_tv), tabs.getTabAt(0).getText().toString());
        // Back to catch-up before the all-channels page arrives: that page goes to its own tab.
        RecyclerView list = home.findViewById(R.id.rvContentSelector);
        // The item count before the tab switch. It is compared after the idle to show that no late
        // page was added to this list.
        int catchUp = list.getAdapter().getItemCount();
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        idle(1000);
        assertEquals(catchUp, list.getAdapter().getItemCount());
        tap(home, home.getString(R.string.all_channels));
        assertTrue(requested("channels?limit=12&offset=0"));
        assertTrue(shows(home, "Sample Sports HD"));
        Intent live = tap(home, "Sample Sports HD");
        // Class and slug are joined into one string so that a failure shows both.
        assertEquals(LiveVideoActivity.class.getName() + " sample-sports", className(live) + " " + live.getStringExtra("key_channel_slug"));
    }
}
