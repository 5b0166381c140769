/*
 * Covers the watch-history and payment-history screens for a fresh user. Watch history is filled
 * by posting positions straight to the API with the home screen's access token. Payment history is
 * filled by having the BackendServer mark the user's number as paid. The tests check the empty
 * states, the listed titles, opening details from a row, and paging from 10 to 12 rows on scroll.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view.PaymentHistoryActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history.WatchHistoryActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;

public class HistoryTest extends AccountBase {

    private static PaymentHistoryActivity payments() {
        BaseProfileActivity profile = myAccount();
        profile.findViewById(R.id.layout_payment_history).performClick();
        return follow(profile);
    }

    /** What the player reports while a title plays: its position, which puts it in the history. */
    private static void watch(HomeActivity home, String bongoId) throws Exception {
        // Only system_id and position are sent, and the test expects the titles named by m1 and m3
        // to show up in the history afterwards.
        JsonObject body = new JsonObject();
        body.addProperty("system_id", bongoId);
        body.addProperty("position", 30);
        // Retrofit's execute runs synchronously, so the history entry exists before the next
        // screen loads it.
        ApiClient.createServiceForUrl(ApiEndpoint.class, home.getPreferences().getAccessToken()).updateContentCurrentPosition(body).execute();
    }

    @Test
    public void watchHistoryRowsShowAndOpenTheirScreen() throws Exception {
        HomeActivity home = startApp();
        // Opened before any title is watched, so the no-history text must be visible.
        WatchHistoryActivity.start(home);
        WatchHistoryActivity empty = follow(home);
        idle(1500);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.text_view_no_watch_history).getVisibility());

        watch(home, "m1");
        watch(home, "m3");
        BaseProfileActivity profile = myAccount(home);
        assertTrue(texts(profile), texts(profile).contains("Monsoon Letters"));
        profile.findViewById(R.id.tvWatchHistorySeeAll).performClick();
        WatchHistoryActivity history = follow(profile);
        idle(1500);
        assertTrue(texts(history), texts(history).contains("River of Stars") && texts(history).contains("Monsoon Letters"));
        RecyclerView rv = history.findViewById(R.id.recycle_view_history);
        // Only the started intent is checked; the details screen itself is never opened.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(history).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void emptyPaymentHistorySaysSo() {
        payments();
        assertTrue(idleUntil(() -> str(R.string.no_payment_history).equals(toast()), 5000));
    }

    @Test
    public void paymentRowsPageOnAsYouScroll() {
        // Twelve payments, with 10 rows expected on the first load. Scrolling to index 9, the last
        // loaded row, should fetch the remaining 2, and the later idle confirms the count stays at
        // 12.
        for (int i = 0; i < 12; i++) server.markPaid(number);
        PaymentHistoryActivity p = payments();
        RecyclerView rv = p.findViewById(R.id.recycle_view_payment_history);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 10, 5000));
        assertTrue(texts(p), texts(p).contains("Weekly Pack"));
        rv.scrollToPosition(9);
        assertTrue(idleUntil(() -> rv.getAdapter().getItemCount() == 12, 5000));
        idle(500);
        assertEquals(12, rv.getAdapter().getItemCount());
    }
}
