/*
 * Covers the video details screen opened from a title: description and credits, the player's
 * stream and pre-roll, sharing, related videos, series episodes, saved playback position, likes,
 * rating, paid-only content and the limits for a logged-out guest. Helpers open details for a
 * title and read its heading and like state. A further helper counts position saves, which are
 * POST /api/videos requests seen by the server. Several tests reopen the same title to confirm
 * that the server kept what was sent.
 */
package com.veltevia.ottandroidbuildvariant.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bongobd.bongoplayerlib.BongoPlayer;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.ConfirmDialog;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;

import java.time.Duration;

import app.player.cast.DownloadManagerHolder;

public class DetailsTest extends WatchBase {

    /**
     * Taps the title on the given screen, opens the details activity started within 3000 ms, and
     * asserts that it shows that title.
     */
    static VideoDetailsActivity details(HomeActivity home, String title) {
        tap(home, title);
        VideoDetailsActivity d = open(nextStarted(home, 3000));
        assertTrue(shows(d, title));
        return d;
    }

    static String title(VideoDetailsActivity d) {
        return ((TextView) d.findViewById(R.id.tvTitleVideo)).getText().toString();
    }

    static boolean liked(VideoDetailsActivity d) {
        return ((MaterialFavoriteButton) d.findViewById(R.id.ivFavorite)).isFavorite();
    }

    /**
     * Counts every POST /api/videos the server has recorded; callers compare against a count taken
     * earlier, so only new saves matter.
     */
    static long saves() {
        return server.requests.stream().filter(r -> r.equals("POST /api/videos")).count();
    }

    @Test
    public void detailsShowPlayShareAndOpenRelated() {
        VideoDetailsActivity d = details(startApp(), "River of Stars");
        // Expanding this section puts the description and credits into the text that texts(d)
        // gathers.
        d.findViewById(R.id.expandableButton3).performClick();
        String seen = texts(d);
        assertTrue(seen, seen.contains("A boatman and his daughter follow the river to the city to find a lost brother."));
        assertTrue(seen, seen.contains("Ayesha Rahman, Karim Hossain") && seen.contains("Nadia Islam") && seen.contains("Released on 2019"));
        assertFalse(liked(d));
        BongoPlayer p = player(d);
        assertEquals("http://cdn.example/vod/m1/index.m3u8", p.getStreamUrl());
        assertEquals("http://ads.example/vast/m1-preroll.xml", p.getPreRollUrl());
        assertTrue(p.isPlaying());
        assertNotNull(DownloadManagerHolder.m_cache);

        d.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps a send intent whose text is the watch URL for m1.
        assertEquals("http://backend.example/watch?v=m1", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        tap(d, "Monsoon Letters");
        // A related tap swaps the content inside the same activity: the title and stream change,
        // and no new activity is started.
        idleUntil(() -> title(d).equals("Monsoon Letters"), 5000);
        assertEquals("Monsoon Letters", title(d));
        assertEquals("http://cdn.example/vod/m3/index.m3u8", p.getStreamUrl());
        assertNull(p.getPreRollUrl()); // its advertisement has ended
        assertNull(shadowOf(d).getNextStartedActivity());

        // See all leaves details and opens the full list in ContentSelectorActivity.
        tap(d, "See all");
        Intent list = shadowOf(d).getNextStartedActivity();
        assertEquals(ContentSelectorActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void seriesPlaysSelectedEpisodeAndEpisodesLoadInPlace() {
        VideoDetailsActivity d = details(startApp(), "Tea Garden Tales");
        // A series opens on its first episode, both in the heading and in the stream.
        assertEquals("Tea Garden Tales - Episode 1", title(d));
        assertEquals("http://cdn.example/vod/s1e1/index.m3u8", player(d).getStreamUrl());
        // The episode list sits behind the watch-specific-episode control; choosing episode 2
        // reloads in place with its own stream.
        tap(d, str(R.string.watch_specific_episode));
        tap(d, "Tea Garden Tales - Episode 2");
        assertTrue(idleUntil(() -> title(d).equals("Tea Garden Tales - Episode 2"), 5000));
        assertEquals("http://cdn.example/vod/s1e2/index.m3u8", player(d).getStreamUrl());
    }

    @Test
    public void positionSavedEvery10sRestoredResetAtEndOnlyWhenLoggedIn() {
        HomeActivity home = startApp();
        VideoDetailsActivity d = details(home, "Monsoon Letters");
        long before = saves();
        // Advancing the main looper by 10 seconds must produce exactly one periodic position save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(idleUntil(() -> saves() == before + 1, 5000));
        d.finish();

        VideoDetailsActivity again = details(home, "Monsoon Letters");
        // The reopened player resumes at or after the 10 seconds that were saved.
        assertTrue(idleUntil(() -> player(again).getCurrentPosition() >= 10_000, 5000));
        // Reaching the end sends another save, which clears the stored position, so the third
        // opening starts under 5000 ms even after a 1000 ms idle.
        player(again).end();
        assertTrue(idleUntil(() -> saves() == before + 2, 5000));
        again.finish();

        VideoDetailsActivity third = details(home, "Monsoon Letters");
        idle(1000);
        assertTrue(player(third).getCurrentPosition() < 5_000);
    }

    @Test
    public void favouriteTogglesLike() {
        HomeActivity home = startApp();
        VideoDetailsActivity d = details(home, "Monsoon Letters");
        d.findViewById(R.id.ivFavorite).performClick();
        // The like is sent and shown; reopening reads it back, and a second tap clears it.
        assertTrue(idleUntil(() -> liked(d), 5000));
        d.finish();
        VideoDetailsActivity again = details(home, "Monsoon Letters");
        assertTrue(idleUntil(() -> liked(again), 5000));
        again.findViewById(R.id.ivFavorite).performClick();
        assertTrue(idleUntil(() -> !liked(again), 5000));
    }

    /** This build hides the rating bar (a telco-partner flavour); the bar's own listener is what a tap would call. */
    @Test
    public void ratingSendsAndShowsTheAnswer() {
        HomeActivity home = startApp();
        VideoDetailsActivity d = details(home, "Monsoon Letters");
        RatingBar bar = d.findViewById(R.id.ratingBar);
        // Called with fromUser true, as a tap would; the bar shows 4, and a reopened screen shows
        // 4 again.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true);
        assertTrue(idleUntil(() -> bar.getRating() == 4f, 5000));
        d.finish();
        VideoDetailsActivity again = details(home, "Monsoon Letters");
        RatingBar shown = again.findViewById(R.id.ratingBar);
        assertTrue(idleUntil(() -> shown.getRating() == 4f, 5000));
    }

    @Test
    public void premiumUnpaidGoesToSubscriptionAndPlaysOncePaid() {
        HomeActivity home = startApp();
        tap(home, "The Last Harbour");
        VideoDetailsActivity d = open(nextStarted(home, 3000));
        // An unpaid user on premium content is sent to subscription, and details finishes itself.
        Intent next = nextStarted(d, 5000);
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(d.isFinishing());

        // Once the account is marked paid, the same title plays its own stream and details stays
        // open.
        server.markPaid(number);
        VideoDetailsActivity paid = details(home, "The Last Harbour");
        assertEquals("http://cdn.example/vod/m2/index.m3u8", player(paid).getStreamUrl());
        assertFalse(paid.isFinishing());
    }

    @Test
    public void loggedOutSavesNoPositionAndFavouriteAsksToLogIn() {
        // A guest session opened on m3 through a link, with nobody signed in.
        VideoDetailsActivity guest = loggedOutLink("https://video-one.example/watch?v=m3", VideoDetailsActivity.class);
        long now = saves();
        // Ten seconds of looper time plus an idle pass with the player running, yet no save
        // request is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        idle(1000);
        assertTrue(player(guest).isPlaying());
        assertEquals(now, saves());

        guest.findViewById(R.id.ivFavorite).performClick();
        idle(500);
        // For a guest, the like tap shows a ConfirmDialog tagged login_promote_dialog instead of
        // liking.
        ConfirmDialog prompt = (ConfirmDialog) guest.getSupportFragmentManager().findFragmentByTag("login_promote_dialog");
        // The prompt's visible texts appear in order: greeting, login message, cancel and ok.
        assertEquals("[" + str(R.string.hi_there) + ", " + str(R.string.login_to_use) + ", " + str(R.string.cancel) + ", " + str(R.string.ok) + "]",
                visibleTexts(prompt.getDialog().getWindow().getDecorView()).toString());
        // Playback pauses while the prompt is up; the negative button closes it and playback
        // resumes.
        assertFalse(player(guest).isPlaying());
        prompt.getDialog().findViewById(R.id.btDialogNegativeButton).performClick();
        assertTrue(player(guest).isPlaying());
    }
}
