/*
 * Drives the favourites screen, opened from the home screen's floating menu, against the test
 * server. like() records likes over HTTP with the signed-in user's token before the screen opens.
 * favourites() taps the menu and opens the activity the tap started. pageRequests() counts the
 * server's paged likes fetches, so the test can check that scrolling loads exactly one more page
 * and nothing after the end. The test also checks that the heart removes a row and sends the like
 * call for it, and that a row opens details.
 */
package com.veltevia.ottandroidbuildvariant.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.favourite.view.FavouriteActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class FavouritesTest extends WatchBase {

    /** The user liked these earlier (sent to the stand-in as the app's like call does). */
    static void like(String... ids) {
        // Every POST must answer 200, and an IOException is rethrown unchecked so callers need no
        // throws clause. The token comes from AppSession, so this only works after startApp() has
        // signed a user in, as it is at the call below.
        for (String id : ids) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(server.apiBase() + "en/content/" + id + "/like").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Authorization", "Bearer " + AppSession.getUserPrefs().getAccessToken());
                c.getOutputStream().write("{\"favorite\":true}".getBytes(StandardCharsets.UTF_8));
                assertEquals(200, c.getResponseCode());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    static FavouriteActivity favourites(HomeActivity home) {
        home.findViewById(R.id.ivFavouriteFloatingMenu).performClick();
        // Opens the activity that the menu tap started, waiting at most 3000 for its intent, then
        // idles so the first page can arrive before the caller looks at the list.
        FavouriteActivity f = open(nextStarted(home, 3000));
        idle(1000);
        return f;
    }

    static long pageRequests() {
        // Counts every logged request whose path and query contain /user/likes?, which is one per
        // page fetch. Callers take a count before opening the screen and compare against it, so
        // requests logged earlier don't matter.
        return server.requests.stream().filter(r -> r.contains("/user/likes?")).count();
    }

    @Test
    public void pagesOfTenAsYouScrollHeartRemovesRowOpensDetails() {
        HomeActivity home = startApp();
        // Twelve likes give one full page of 10 and a second page of 2. m1 is liked last, and
        // River of Stars is on the first page; its unlike later goes to m1.
        like("ch2", "ch1", "d2", "d1", "s1e3", "s1e2", "s1e1", "s1", "m4", "m3", "m2", "m1");
        long before = pageRequests();
        FavouriteActivity f = favourites(home);
        RecyclerView list = f.findViewById(R.id.rvFavourite);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10, 5000));
        assertTrue(shows(f, "River of Stars"));
        assertFalse(dialogShown());

        // Two 600 px scrolls reach the end of the first 10 rows, which fetches the next page: the
        // count goes from 10 to 12.
        list.scrollBy(0, 600);
        list.scrollBy(0, 600);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 12, 5000));
        // Scrolling past the end again fetches once more, gets nothing back and shows the no-more
        // toast.
        list.scrollBy(0, 600);
        list.scrollBy(0, 600);
        assertTrue(idleUntil(() -> ShadowToast.showedToast(str(R.string.you_have_no_more_favourite_item)), 5000));
        list.scrollBy(0, -2000);
        list.scrollBy(0, 600);
        idle(500);
        assertEquals(12, list.getAdapter().getItemCount());
        // Three fetches in all: page one, the page with the last two rows, and the empty one.
        // Scrolling back up and down afterwards must not fetch again once the end was reached.
        assertEquals(before + 3, pageRequests());

        list.scrollToPosition(0);
        idle(300);
        // The heart unlikes the row, so the count goes from 12 to 11. The last logged request must
        // be the like POST for m1; the pattern allows an optional api/ prefix and an optional
        // language segment before content/.
        row(list, "River of Stars").findViewById(R.id.ivFavTapped).performClick();
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        assertTrue(server.requests.get(server.requests.size() - 1).matches("POST /(api/)?\\w*/?content/m1/like"));
        assertTrue(find(list, "River of Stars") == null);

        // A row tap starts video details with the row's id in key_bongo_id; The Last Harbour must
        // carry m2.
        row(list, "The Last Harbour").performClick();
        Intent details = shadowOf(f).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m2", details.getStringExtra("key_bongo_id"));
    }

    static View row(RecyclerView list, String title) {
        View v = find(list, title);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void noFavouritesSaysSo() {
        // Each test gets a new number from WatchBase, so this user has liked nothing and the
        // screen must show the empty message.
        FavouriteActivity f = favourites(startApp());
        assertTrue(shows(f, str(R.string.you_have_no_favourite_item)));
    }
}
