/*
 * Checks the app's plumbing: Matomo screen views and media events, the pre-roll handed to the
 * player, and ApiClient requests with their headers. Tests start from startApp or call ApiClient
 * directly. Results are read from the tracker's recorded TrackMe list, from the player's state, or
 * from the headers the server recorded. Helpers find a tracked item by one field, click the
 * nearest clickable ancestor of a view, and block on an ApiResult by polling until a callback has
 * run.
 */
package com.veltevia.ottandroidbuildvariant.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bongobd.bongoplayerlib.BongoPlayer;
import com.sun.net.httpserver.Headers;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppTest;
import com.veltevia.ottandroidbuildvariant.MainApplication;
import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ContentSelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.MenuCategoryRes;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.login.model.AnonymousRqBody;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.matomo.sdk.TrackMe;

import java.util.ArrayList;
import java.util.List;

/** Matomo screen views and play events, the pre-roll choice, AuthInterceptor headers, and ApiClient against the stand-in. */
public class InfraTest extends AppTest {

    @Test
    public void openingAScreenRecordsItsScreenViewAndLiveHeartbeat() {
        HomeActivity home = startApp();
        // the home screen fetches the profile that gives the Matomo user id; only signed-in users with one are tracked
        assertTrue(idleUntil(() -> !"not_set".equals(AppSession.getUserPrefs().getMatomoUserId()), 5000));
        // The channel's title view has no click listener of its own; the local click climbs to the
        // parent that has one.
        click(find(home.getWindow().getDecorView(), "Sample News 24"));
        open(nextStarted(home, 3000));
        // The screen view's url is the activity's simple class name after a slash.
        assertTrue(idleUntil(() -> sent("url", "/LiveVideoActivity") != null, 3000));
        // The user id begins with the signed-in number; startsWith also accepts a suffix after it.
        assertTrue(sent("url", "/LiveVideoActivity").get("uid").startsWith("8801600000001"));
        assertEquals("127.0.0.1", sent("url", "/LiveVideoActivity").get("cip"));
        // The media title is prefixed LIVE-TV for a channel; the heartbeat with ma_st of 10 needs
        // the player to run that long, hence the 15000 ms limit.
        assertTrue(idleUntil(() -> sent("ma_ti", "LIVE-TV:Sample News 24") != null, 5000));
        assertTrue(idleUntil(() -> sent("ma_st", "10") != null, 15000));
    }

    @Test
    public void playingAVideoRecordsPlayEventsAndTakesItsPreRollOnlyInsideItsWindow() throws Exception {
        HomeActivity home = startApp();
        RecyclerView rows = home.findViewById(R.id.rvHome);
        // The movie row starts off screen; scrolling to it binds it so that find can reach its
        // title.
        rows.scrollToPosition(3);
        idle(300);
        click(find(rows, "River of Stars"));
        VideoDetailsActivity details = open(nextStarted(home, 3000));
        assertTrue(idleUntil(() -> sent("ma_ti", "VIDEO:River of Stars") != null, 5000));
        // ma_re carries the stream URL that was played.
        assertEquals("http://cdn.example/vod/m1/index.m3u8", sent("ma_ti", "VIDEO:River of Stars").get("ma_re"));
        assertTrue(idleUntil(() -> sent("ma_st", "10") != null, 15000));
        // The player is a private field of the activity, so it is read through reflection.
        java.lang.reflect.Field field = VideoDetailsActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        BongoPlayer player = (BongoPlayer) field.get(details);
        assertEquals("http://ads.example/vast/m1-preroll.xml", player.getPreRollUrl());

        click(find(details.getWindow().getDecorView(), "Monsoon Letters"));
        assertTrue(idleUntil(() -> player.getStreamUrl().contains("/m3/"), 5000));
        // Switching to the related video, which is outside its ad window, leaves the player with
        // no pre-roll URL.
        assertNull(player.getPreRollUrl());
    }

    @Test
    public void apiClientSignsInAnonymouslyAndLoadsHomeCategoriesWithItsHeaders() {
        // The pending value feeds the Access-Code header, so it is set before any service is
        // created.
        AppSession.setPendingValue("BD");
        // An anonymous token comes first; the menu request then uses a service bound to that
        // token.
        String token = await(ApiResult.fromCall(ApiClient.createService(ApiEndpoint.class)
                .getToken(AnonymousRqBody.getAnonymousRequestBody("infra-device")))).token;
        MenuCategoryRes res = await(ApiResult.fromCall(ApiClient.createServiceForUrl(ApiEndpoint.class, token)
                .getMenuCategoryResponse("en", "airtel-redbox", "home")));
        List<String> titles = new ArrayList<>();
        for (ContentSelector s : res.get_embedded().getContentSelectors()) titles.add(s.getTitle());
        // The category titles come back in the order the server lists them.
        assertEquals(List.of("New Movies", "Drama Series"), titles);
        Headers headers = server.lastHeaders("/api/en/airtel-redbox/home");
        assertEquals("Bearer " + token, headers.getFirst("Authorization"));
        assertEquals("application/json", headers.getFirst("Content-Type"));
        assertEquals("QkQ%3D", headers.getFirst("Access-Code"));
    }

    /**
     * Returns the first tracked item whose key field equals value, or null; calling value.equals
     * also tolerates items that lack the field.
     */
    private static TrackMe sent(String key, String value) {
        for (TrackMe t : MainApplication.getInstance().getTracker().getTracked()) if (value.equals(t.get(key))) return t;
        return null;
    }

    /**
     * Climbs the parents until it reaches a view with a click listener, since the text view found
     * may sit inside the clickable item, and clicks that view.
     */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(ApiResult<T> result) {
        // A one-element array lets the anonymous listener store the outcome of either callback;
        // null means no callback has run yet.
        Object[] out = new Object[1];
        result.enqueue(new ApiResult.ResultListener<T>() {
            @Override
            public void onSuccess(T data) {
                out[0] = data;
            }

            @Override
            public void onError(ApiError error) {
                out[0] = error;
            }
        });
        // Waits up to 5000 ms for a callback, then fails with the error's text if the call
        // errored.
        assertTrue(idleUntil(() -> out[0] != null, 5000));
        assertFalse(String.valueOf(out[0]), out[0] instanceof ApiError);
        // Only a success value gets this far, so the cast matches the listener's type.
        return (T) out[0];
    }
}
