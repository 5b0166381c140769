/*
 * Checks the player controls on the video details screen: expanding to full screen and coming
 * back, retry after a dropped connection, the quality sheet, and the cast timeline built from a
 * receiver's status message. The tests check the orientation the activity requests, and rotate()
 * then delivers that change itself by calling onConfigurationChanged. The player comes from
 * WatchBase.player(), which reads it from the activity by reflection.
 */
package com.veltevia.ottandroidbuildvariant.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.bongobd.bongoplayerlib.R;
import com.bongobd.bongoplayerlib.cast.CastTimeline;
import com.google.android.exoplayer2.C;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzah;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.DialogFragment;

public class PlayerControlsTest extends WatchBase {

    static void rotate(VideoDetailsActivity d, int orientation) {
        // Copies the current configuration so only the orientation differs; the activity's own
        // configuration object stays as it was.
        Configuration c = new Configuration(d.getResources().getConfiguration());
        c.orientation = orientation;
        d.onConfigurationChanged(c);
    }

    @Test
    public void expandGoesFullScreenAndBackOrCollapseReturns() {
        VideoDetailsActivity d = DetailsTest.details(startApp(), "River of Stars");
        d.findViewById(R.id.bplayerExpand).performClick();
        // Expand only requests landscape. Full-screen mode (isFullScreen() == 1) starts when the
        // landscape configuration arrives.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, d.getRequestedOrientation());
        rotate(d, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(1, player(d).isFullScreen());

        // Back in full screen requests portrait instead of closing the screen, and full screen
        // ends (0) when the portrait configuration arrives.
        d.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, d.getRequestedOrientation());
        assertFalse(d.isFinishing());
        rotate(d, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(0, player(d).isFullScreen());

        d.findViewById(R.id.bplayerExpand).performClick();
        // A second tap collapses again, so two taps leave portrait requested.
        d.findViewById(R.id.bplayerExpand).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, d.getRequestedOrientation());
    }

    @Test
    public void retryAfterConnectionErrorPlays() {
        HomeActivity home = startApp();
        tap(home, "River of Stars");
        Intent open = nextStarted(home, 3000);
        // The activity is only created, not started or resumed, so its requests are still in
        // flight when the network is cut.
        VideoDetailsActivity d = Robolectric.buildActivity(VideoDetailsActivity.class, open).create().get(); // details requested
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connection can be restored before retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // the connection drops while they load
        View retry = d.findViewById(R.id.bplayerRetry);
        // With no active network, loading fails and the player shows retry instead of playing.
        assertTrue(idleUntil(() -> retry.getVisibility() == View.VISIBLE, 5000));
        assertFalse(player(d).isPlaying());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is back, a retry tap hides retry at once, with no idling, and plays
        // m1's VOD stream.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        assertTrue(player(d).isPlaying());
        assertEquals("http://cdn.example/vod/m1/index.m3u8", player(d).getStreamUrl());
    }

    @Test
    public void qualitySheetListsQualitiesAndPassesTheChoiceOn() {
        VideoDetailsActivity d = DetailsTest.details(startApp(), "River of Stars");
        d.findViewById(R.id.bplayerSettings).performClick();
        idle(300);
        // The sheet is a DialogFragment tagged bplayer_quality; its rows live in the dialog's own
        // window, not in the activity's views.
        DialogFragment sheet = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("bplayer_quality");
        View list = sheet.getDialog().getWindow().getDecorView();
        // Auto comes first, then the qualities from highest to lowest.
        assertEquals("[Auto, 1080p, 720p, 480p, 360p, 240p]", visibleTexts(list).toString());
        View row = find(list, "720p");
        ((View) row.getParent()).performClick();
        idle(300);
        assertEquals("720p", player(d).getQuality());
        // Choosing a quality passes it to the player and removes the sheet.
        assertFalse(sheet.isAdded());
    }

    /** A receiver's media status, as the Cast SDK's own client reads it from the media channel. */
    @Test
    public void castTimelineFollowsTheReceiverStatus() {
        VideoDetailsActivity d = DetailsTest.details(startApp(), "River of Stars");
        // The client gets status messages handed to it directly through onMessageReceived on the
        // media namespace, as if the receiver had sent them.
        RemoteMediaClient client = new RemoteMediaClient(new zzah(null));
        // Before any status arrives, the timeline is CastTimeline.EMPTY.
        assertEquals(CastTimeline.EMPTY, player(d).getCastTimeline(client));
        client.onMessageReceived(null, "urn:x-cast:com.google.cast.media", "{\"type\":\"MEDIA_STATUS\",\"requestId\":0,\"status\":[{\"mediaSessionId\":1,"
                + "\"playerState\":\"PLAYING\",\"currentItemId\":2,\"media\":{\"contentId\":\"http://cdn.example/vod/m1/index.m3u8\",\"streamType\":\"BUFFERED\","
                + "\"contentType\":\"application/x-mpegurl\",\"duration\":6120},\"items\":[" + item(1, 0) + "," + item(2, 1.5) + "]}]}");
        CastTimeline timeline = player(d).getCastTimeline(client);
        // Item 2 is the current item, so it takes the media's duration of 6120 s, which is
        // 6_120_000_000 µs. Its start time of 1.5 s becomes a default position of 1_500_000 µs.
        // Item 1's media has no duration, so it gets TIME_UNSET, and its start of 0 gives 0.
        assertEquals(6_120_000_000L, timeline.itemData.get(2).durationUs);
        assertEquals(1_500_000L, timeline.itemData.get(2).defaultPositionUs);
        assertEquals(C.TIME_UNSET, timeline.itemData.get(1).durationUs);
        assertEquals(0L, timeline.itemData.get(1).defaultPositionUs);
    }

    static String item(int id, double start) {
        // One queue item: its id, a start time in seconds and a BUFFERED mp4 whose media has no
        // duration.
        return "{\"itemId\":" + id + ",\"startTime\":" + start + ",\"media\":{\"contentId\":\"c" + id + "\",\"streamType\":\"BUFFERED\",\"contentType\":\"video/mp4\"}}";
    }
}
