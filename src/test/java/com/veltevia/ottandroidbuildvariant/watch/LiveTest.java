/*
 * Plays a live channel from the home screen and checks the player, the programme guide, catch-up
 * and watch-live, the tracking heartbeats and the selectors below the player. live() taps a
 * channel name and opens the LiveVideoActivity that the tap started. assertLive() checks that the
 * player is on the channel's live feed with rewind and that the watch-live label is hidden.
 * tapPastProgramme() taps the guide's first row to ask for catch-up. The catch-up test switches
 * the server's catch-up off for the channel and turns it back on in finally, so later tests see it
 * on.
 */
package com.veltevia.ottandroidbuildvariant.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bongobd.bongoplayerlib.model.PlayListItemType;
import com.google.android.material.tabs.TabLayout;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.matomo.sdk.extra.MatomoApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

/** The stand-in's guide for Sample News 24 repeats a 4-hour list from 4 hours before the hour: Morning Bulletin is on now, Talk of the Town was before it. */
public class LiveTest extends WatchBase {

    static LiveVideoActivity live(HomeActivity home, String channel) {
        tap(home, channel);
        // Waits at most 3000 for the started intent, then waits until the channel name shows on
        // the new screen.
        LiveVideoActivity l = open(nextStarted(home, 3000));
        assertTrue(shows(l, channel));
        return l;
    }

    static String text(LiveVideoActivity l, int id) {
        View v = l.findViewById(id);
        // A view that isn't VISIBLE (INVISIBLE or GONE) gives "", so asserting "" means the label
        // is hidden, not that its text is empty.
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    static void assertLive(LiveVideoActivity l) {
        // On live the playlist item must be live-with-rewind on the channel's feed symbol and
        // playing, and the watch-live label must be hidden because the player is already live.
        assertEquals(PlayListItemType.LIVE_WITH_REWIND, player(l).getPlayListItem().getPlayableSourceType());
        assertEquals("sample-news.m3u8", player(l).getPlayListItem().getLiveFeedSymbol());
        assertTrue(player(l).isPlaying());
        assertEquals("", text(l, R.id.tvWatchLive));
    }

    /** Taps the guide's first row, the programme before the current one. */
    static void tapPastProgramme(LiveVideoActivity l) {
        RecyclerView guide = l.findViewById(R.id.rvProgramGuide);
        // Fails fast if row 0 is not the programme just before the current one, which the later
        // catch-up checks depend on.
        assertEquals("Talk of the Town", ((TextView) guide.getChildAt(0).findViewById(R.id.tvProgramTitle)).getText().toString());
        guide.getChildAt(0).performClick();
    }

    static long heartbeats() {
        // Counts the Matomo tracker's recorded events that carry an ma_st value; callers compare
        // counts taken before and after, so events recorded earlier don't matter.
        return ((MatomoApplication) RuntimeEnvironment.getApplication()).getTracker().getTracked().stream().filter(t -> t.get("ma_st") != null).count();
    }

    @Test
    public void channelPlaysLiveWithGuideCatchUpAndWatchLive() {
        LiveVideoActivity l = live(startApp(), "Sample News 24");
        assertLive(l);
        assertFalse(dialogShown());
        // The time label must show the current hour in Dhaka time with :00, e.g. at 09:42 there it
        // must read 09:00.
        SimpleDateFormat hour = new SimpleDateFormat("HH:00");
        hour.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        assertEquals("Morning Bulletin", ((TextView) l.findViewById(R.id.tvProgram)).getText().toString());
        assertEquals(hour.format(new Date()), ((TextView) l.findViewById(R.id.tvTimeWatching)).getText().toString());
        long beats = heartbeats();
        // Ten seconds of main-looper time must record at least one more heartbeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(heartbeats() > beats);

        tapPastProgramme(l);
        // Catch-up shows the label with the past programme's title and plays a URL under the
        // channel's catch-up path, with no dialog left over.
        assertTrue(idleUntil(() -> text(l, R.id.tvWatchCatchUp).equals(str(R.string.watching_catch_up) + " : Talk of the Town"), 5000));
        assertTrue(player(l).getStreamUrl().startsWith("http://cdn.example/live/catchup/sample-news/"));
        assertTrue(player(l).isPlaying());
        assertFalse(dialogShown());

        tap(l, str(R.string.watch_live_now));
        // Waits until the player holds a playlist item again, then checks that it is back on the
        // live feed.
        assertTrue(idleUntil(() -> player(l).getPlayListItem() != null, 5000));
        assertLive(l);

        // The full guide's programmes (without the current one) are split between upcoming and catch-up, the last one included.
        TabLayout tabs = l.findViewById(R.id.tabLayoutEpg);
        RecyclerView guide = l.findViewById(R.id.rvProgramGuide);
        assertEquals(0, tabs.getSelectedTabPosition()); // the tab of the list shown
        int[] rows = new int[3];
        // Each count is read right after select(), with no idling, so the adapter must already
        // hold that tab's rows when the selection returns.
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            rows[i] = guide.getAdapter().getItemCount();
        }
        assertEquals(rows[0], rows[1] + rows[2]);
    }

    @Test
    public void emptyCatchUpUrlSaysNotAvailable() {
        // With catch-up off, the past programme has no URL, so the app must show the not-available
        // toast and must not show the catch-up label.
        server.catchup("sample-news", false);
        try {
            LiveVideoActivity l = live(startApp(), "Sample News 24");
            tapPastProgramme(l);
            assertTrue(idleUntil(() -> ShadowToast.showedToast(str(R.string.this_video_is_not_available)), 5000));
            assertEquals("", text(l, R.id.tvWatchCatchUp));
        } finally {
            server.catchup("sample-news", true);
        }
    }

    @Test
    public void selectorsBelowThePlayer() {
        // Marks this test's fresh number as paid before the app starts, so the session belongs to
        // a subscribed user.
        server.markPaid(number);
        HomeActivity home = startApp();
        LiveVideoActivity l = live(home, "Sample News 24");
        // The selector switches channels in the same activity: the name label and the feed symbol
        // change on l itself.
        tap(l, "Sample Sports HD");
        assertTrue(idleUntil(() -> "Sample Sports HD".equals(((TextView) l.findViewById(R.id.tvTVname)).getText().toString()), 5000));
        assertEquals("sample-sports.m3u8", player(l).getPlayListItem().getLiveFeedSymbol());

        tap(l, "See all");
        // See all starts the content selector list.
        Intent list = shadowOf(l).getNextStartedActivity();
        assertEquals(ContentSelectorActivity.class.getName(), list.getComponent().getClassName());

        tap(l, "River of Stars");
        // A content row starts details with its id, m1 for River of Stars, and the live screen
        // finishes.
        Intent details = shadowOf(l).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m1", details.getStringExtra("key_bongo_id"));
        assertTrue(l.isFinishing());
    }
}
