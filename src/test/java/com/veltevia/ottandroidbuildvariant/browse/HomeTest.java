/*
 * Drives the home screen end to end against a test server: rows per tab, a pull to refresh that
 * picks up a saved watch position, reuse of a row holder, tile and slide navigation, the invite
 * row, and a logged-out tap. Each test starts the app fresh with startApp and finds views by their
 * visible text or id. It then checks the intents that were started, the toasts, the clipboard and
 * the session state.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.slider.library.SliderLayout;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.ContentSelector;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.CategoryViewHolder;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public class HomeTest extends Browse {

    @Test
    public void homeShowsRowsByTabRefreshesWithHistoryAndExitsOnSecondBack() throws Exception {
        HomeActivity home = startApp();
        for (String row : new String[]{"Live TV", "Sample News 24", "Featured", "New Movies", "Drama Series", "Invite a friend"}) {
            assertTrue(row, shows(home, row));
        }

        // Requests are cleared so that requested("/movies") can only match a call made by tapping
        // the Movies tab, not one from the initial load.
        server.requests.clear();
        tap(home, "Movies");
        assertTrue(shows(home, "Premium Movies"));
        assertTrue(requested("/movies"));

        // something watched shows under Continue Watching after a pull to refresh
        ApiClient.createServiceForUrl(ApiEndpoint.class, AppSession.getUserPrefs().getAccessToken())
                .updateContentCurrentPosition(Map.of("system_id", "m3", "position", 30)).execute();
        // Clearing again makes the next check prove that the pull itself fetched the tab again,
        // instead of passing on the request recorded by the earlier tap.
        server.requests.clear();
        pullDown(home.findViewById(R.id.activity_main_swipe_refresh_layout));
        assertTrue(requested("/movies"));
        assertTrue(shows(home, "Continue Watching"));
        // The loop climbs from the header text to the direct child of rvHome, which is the whole
        // row, so the title search below only looks inside that row.
        View header = find(home, "Continue Watching");
        while (((View) header.getParent()).getId() != R.id.rvHome) header = (View) header.getParent();
        View row = header;
        // The check polls for up to 8000 until the row contains the watched title, rather than
        // asserting at once.
        assertTrue(idleUntil(() -> visibleTexts(row).contains("Monsoon Letters"), 8000));
        // Once the refresh has finished, both the progress view and the swipe spinner must be off.
        assertEquals(View.GONE, home.findViewById(R.id.homeProgress).getVisibility());
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.activity_main_swipe_refresh_layout)).isRefreshing());

        // a row once bound to an empty category, then reused for a full one
        RecyclerView rows = home.findViewById(R.id.rvHome);
        // Takes the holder of the row titled New Movies, so the empty bind below reuses a holder
        // that really shows a category.
        RecyclerView.ViewHolder holder = rows.findContainingViewHolder(find(home, "New Movies"));
        ContentSelector empty = new ContentSelector();
        empty.setContents(new ArrayList<>());
        ((CategoryViewHolder) holder).bind(empty);
        // Binding an empty category leaves the inner list with zero items.
        assertEquals(0, ((RecyclerView) holder.itemView.findViewById(R.id.rvContents)).getAdapter().getItemCount());
        // Rebinding the same holder through the adapter with its real data must make the title and
        // See All visible again, so an earlier empty bind must not leave them hidden.
        rows.getAdapter().onBindViewHolder(holder, holder.getAdapterPosition());
        assertTrue(holder.itemView.findViewById(R.id.tvTitle).isShown() && holder.itemView.findViewById(R.id.tvSeeAll).isShown());

        // The first back press only shows the exit warning toast and keeps the activity running,
        // and the second one finishes it.
        home.onBackPressed();
        assertEquals(home.getString(R.string.app_exit_warning_message), toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** What the layout does when pulled down far enough. */
    private static void pullDown(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The refresh listener lives in the private mListener field, read here by reflection.
        // setRefreshing(true) comes first so that the activity sees a refresh in progress, as it
        // would after a real gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void channelTileOpensLiveTvContentTileAndSlideOpenDetails() {
        HomeActivity home = startApp();
        // A channel tile must start LiveVideoActivity with the channel slug, and a content tile
        // must start VideoDetailsActivity with the content id.
        Intent live = tap(home, "Sample News 24");
        assertEquals(LiveVideoActivity.class.getName(), className(live));
        assertEquals("sample-news", live.getStringExtra("key_channel_slug"));
        Intent details = tap(home, "Tea Garden Tales");
        assertEquals(VideoDetailsActivity.class.getName(), className(details));
        assertEquals("s1", details.getStringExtra("key_bongo_id"));

        SliderLayout slider = home.findViewById(R.id.slider);
        // Each row holds the expected image id, then the expected class name and extra joined by a
        // space. Only slide 1 is a channel, so it is compared by key_channel_slug and the others
        // by key_bongo_id.
        String[][] slides = {{"m2", VideoDetailsActivity.class.getName() + " m2"}, {"ch1", LiveVideoActivity.class.getName() + " sample-news"},
                {"s1", VideoDetailsActivity.class.getName() + " s1"}};
        for (int i = 0; i < 3; i++) {
            slider.setCurrentPosition(i, false);
            // The url check, for example ending in "/m2.jpg" for slide 0, confirms the slider
            // really moved to the intended slide before it is clicked.
            assertTrue(slider.getCurrentSlider().getUrl().endsWith("/" + slides[i][0] + ".jpg"));
            // The slide's clickable view has no known id, so the first visible descendant with a
            // click listener is clicked.
            clickAny(slider);
            Intent slide = nextStarted(home, 3000);
            assertEquals(slides[i][1], className(slide) + " " + (i == 1 ? slide.getStringExtra("key_channel_slug") : slide.getStringExtra("key_bongo_id")));
        }
    }

    /**
     * Searches depth first and returns the result of performClick on the first shown view that has
     * a click listener. It does not go on to other views even if that click returns false, and it
     * returns false when no such view exists.
     */
    private static boolean clickAny(View v) {
        if (v.hasOnClickListeners() && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickAny(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void inviteRowCopiesAndShares() {
        HomeActivity home = startApp();
        // Copying must start no activity, and the clipboard must hold the invite body and the
        // invite URL joined by one space.
        assertNull(tap(home, R.id.iv_copy));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = home.getString(R.string.invitesmsbody) + " " + home.getString(R.string.inviteURL);
        assertEquals(text, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.copytoclipBoard), toast());
        // Sharing opens a chooser, and the intent it wraps must carry the same invite text as
        // EXTRA_TEXT.
        Intent share = tap(home, R.id.btn_invite);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(text, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loggedOutTapOnlyRemembersTheClick() {
        HomeActivity home = startApp();
        // Signing out from the drawer must lead to the splash screen and clear the logged-in
        // state.
        assertEquals(SplashActivity.class.getName(), className(fromDrawer(home, home.getString(R.string.sign_out))));
        assertFalse(AppSession.getUserPrefs().isLoggedIn());
        // While logged out, tapping a tile starts nothing, but the session records that tile's id,
        // m1, and marks it to be opened later.
        assertNull(tap(home, "River of Stars"));
        assertEquals("m1", AppSession.getLastContentClick().getBongoId());
        assertTrue(AppSession.getLastContentClick().isShouldOpen());
    }
}
