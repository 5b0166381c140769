/*
 * Checks how view links and notification extras are routed into the app. Links on the accepted
 * hosts go through the splash screen and then home, and home opens the target screen with the id
 * taken from the link. A link on another host, or one without a host, finishes the dispatcher
 * without starting anything. Each step builds the next activity from the intent the previous one
 * started, so the test follows the launch chain one activity at a time.
 */
package com.veltevia.ottandroidbuildvariant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.NotDispatcherActivity;
import com.veltevia.ottandroidbuildvariant.deeplink.uris.LinkDispatcherActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DeepLinkTest extends EntryBase {

    /**
     * Launches the link dispatcher with an ACTION_VIEW intent for the link, runs it through
     * create, start and resume, and returns it.
     */
    private static Activity dispatch(String link) {
        return Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    @Test
    public void linksOnTheVideoHostsOpenTheirScreensThroughSplashAndHome() {
        // Each row holds the link, the screen it must finally open, and a value that one string
        // extra of that screen must equal. The package_id and keyword queries both lead to the
        // subscription screen.
        Object[][] links = {
                {"https://video-one.example/watch?v=m1", VideoDetailsActivity.class, "m1"},
                {"myapp://www.video-two.example/channel/sample-news", LiveVideoActivity.class, "sample-news"},
                {"app://video-three.example/packages?package_id=2", SubscriptionActivity.class, "2"},
                {"https://video-three.example/packages?keyword=MONTHLY", SubscriptionActivity.class, "MONTHLY"},
                {"http://www.video-four.example/content-selector/new-movies", ContentSelectorActivity.class, "new-movies"},
        };
        for (Object[] link : links) {
            Intent splash = shadowOf(dispatch((String) link[0])).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
            // The splash screen gets the longest wait, 10000, before it must start home.
            Intent home = nextStarted(open(splash), 10000);
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            Intent opened = nextStarted(open(home), 3000);
            assertEquals(((Class<?>) link[1]).getName(), opened.getComponent().getClassName());
            // No extra key is fixed, so the row passes if any string extra equals the expected id.
            assertTrue(opened.getExtras().keySet().stream().anyMatch(k -> link[2].equals(opened.getStringExtra(k))));
        }
        // A notification carries the content id as an extra and goes straight to home, with no
        // splash screen in between.
        Activity fromNotification = Robolectric.buildActivity(NotDispatcherActivity.class, new Intent().putExtra("key_bongo_id", "m3")).setup().get();
        Intent home = shadowOf(fromNotification).getNextStartedActivity();
        // The controller is kept so that a later intent can be delivered to this same running
        // instance.
        ActivityController<HomeActivity> running = Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertEquals(VideoDetailsActivity.class.getName(), nextStarted(running.get(), 3000).getComponent().getClassName());
        // a later link reaches the home screen that is already running
        running.newIntent(new Intent().putExtra("key_bongo_id", "m4"));
        // The new intent must produce a fresh start that carries m4, so home has to read the
        // delivered intent and not only the one it was created with.
        assertEquals("m4", nextStarted(running.get(), 3000).getStringExtra("key_bongo_id"));
    }

    @Test
    public void linkOnAnotherHostOrWithoutAHostIsRejected() {
        // The first link uses a host that is not accepted, and "myapp:watch" is an opaque URI that
        // has no host.
        for (String link : new String[]{"https://elsewhere.example/watch?v=m1", "myapp:watch"}) {
            Activity dispatcher = dispatch(link);
            // A rejected link starts no activity and the dispatcher finishes itself.
            assertNull(shadowOf(dispatcher).getNextStartedActivity());
            assertTrue(dispatcher.isFinishing());
        }
    }
}
