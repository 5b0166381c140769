/*
 * Holds the per-test setup and the shared helpers of the watch tests. Before each test it makes a
 * new number the one the network reports, and after the test it puts the earlier number back; that
 * also undoes the change loggedOutLink makes. The static helpers find text on screen, scroll until
 * it appears, tap the nearest clickable ancestor, follow a web link without an account, tell
 * whether a dialog still shows, and read the player out of an activity by reflection.
 */
package com.veltevia.ottandroidbuildvariant.watch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.bongobd.bongoplayerlib.BongoPlayer;
import com.veltevia.ottandroidbuildvariant.AppTest;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.deeplink.uris.LinkDispatcherActivity;


import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertFalse;

/** A fresh signed-in account per test (the network reports a new number), and tapping what a person sees. */
abstract class WatchBase extends AppTest {
    /**
     * Static so that two tests starting in the same second still get different numbers.
     */
    private static int count;
    private String previous;
    String number;

    @Before
    public void freshUser() {
        // The number is 88017 followed by 8 digits: epoch seconds plus the counter, mod
        // 100_000_000 so it always fits. For example, 1_700_000_123 s with count 2 gives
        // 8801700000125.
        number = String.format("88017%08d", (System.currentTimeMillis() / 1000 + count++) % 100_000_000);
        // Keeps the number in force before, for restoreNumber.
        previous = server.setNetworkMsisdn(number);
    }

    @After
    public void restoreNumber() {
        server.setNetworkMsisdn(previous);
    }

    static void scroll(View v) {
        // Only lists and scroll views that are shown are scrolled, by 600 px down. The recursion
        // reaches nested ones, so one call moves every visible list on the screen.
        if ((v instanceof RecyclerView || v instanceof ScrollView) && v.isShown()) v.scrollBy(0, 600);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
    }

    /** Scrolls until the text shows, then taps the nearest clickable view around it. */
    static void tap(Activity a, String text) {
        View v = null;
        // Makes at most 8 tries, each one scrolling the whole screen and idling 200, then fails
        // with the texts it could see.
        for (int i = 0; i < 8 && (v = find(a.getWindow().getDecorView(), text)) == null; i++) {
            scroll(a.getWindow().getDecorView());
            idle(200);
        }
        if (v == null) throw new AssertionError("no '" + text + "' in " + texts(a));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    static boolean shows(Activity a, String text) {
        return idleUntil(() -> find(a.getWindow().getDecorView(), text) != null, 5000);
    }

    /** Opens a web link as a person without an account would: the network reports a number the app does not sign in. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T loggedOutLink(String url, Class<T> screen) {
        server.setNetworkMsisdn("8801800000009");
        Activity a = Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
        while (!screen.isInstance(a)) a = open(nextStarted(a, 10000));
        assertFalse(AppSession.getUserPrefs().isLoggedIn());
        idle(1500);
        return (T) a;
    }

    /** Whether a dialog (such as the loading one) still covers the screen. */
    static boolean dialogShown() {
        // Checks isShowing, so a dialog that was shown and later dismissed does not count.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    /** The player stand-in the screen built. */
    static BongoPlayer player(Activity a) {
        try {
            // Returns the first field declared on the activity's own class whose type is exactly
            // BongoPlayer. Inherited fields and fields of a subclass type are not found, and
            // finding none ends in an AssertionError.
            for (Field f : a.getClass().getDeclaredFields()) {
                if (f.getType() == BongoPlayer.class) {
                    f.setAccessible(true);
                    return (BongoPlayer) f.get(a);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        throw new AssertionError("no player");
    }
}
