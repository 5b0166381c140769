/*
 * Shared base for Robolectric tests that drive the app's real activities against a local
 * BackendServer. pointAppAtBackend runs before every test: it clears process-wide statics and
 * points both ApiClient and the JVM's HTTP proxy at the server. The server is started once and
 * reused by every later test in the same JVM. The static helpers launch screens, pump the main
 * looper in real time while network replies arrive, follow started intents to the next activity,
 * and read what is on screen for assertions.
 */
package com.veltevia.ottandroidbuildvariant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.view.TabController;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.FloatingMenuController;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app under Robolectric against the backend stand-in, reached through the app's own settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Started by the first test and kept for the rest of the run; its port is read back through
     * port() rather than fixed.
     */
    protected static BackendServer server;

    /**
     * Each test is a new process for the app: the statics a process would start with (the session's prefs store, bound
     * to an earlier test's application; ButterKnife's click debounce, left off when a test ends before its re-enable
     * runs; the selected tab; the floating menu's state; the last content clicked) are reset.
     */
    @Before
    public void pointAppAtBackend() throws java.io.IOException, ReflectiveOperationException {
        // setAccessible allows these writes whatever the fields' access modifiers are. Renaming
        // userPrefs or enabled makes every test fail at this step with NoSuchFieldException.
        Field prefs = AppSession.class.getDeclaredField("userPrefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        TabController.selectedTabPosition = 0;
        FloatingMenuController.isMenuOpen = false;
        AppSession.getLastContentClick().setShouldOpen(false);
        // Only the first test starts the server. Server-side state, such as the network number,
        // therefore carries over between tests unless a test restores it.
        if (server == null) server = BackendServer.start(0);
        // baseUrlOverride redirects the API client. The proxy properties also send any plain-HTTP
        // traffic that honours http.proxyHost to the same server.
        ApiClient.baseUrlOverride = server.apiBase();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Launches the manifest's launcher and follows it to the home screen. */
    public static HomeActivity startApp() {
        // Waits up to 10 s for the splash screen to start its successor and asserts that the
        // successor is HomeActivity. The final 1.5 s idle gives the home screen's first requests
        // time to finish.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = nextStarted(splash, 10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = open(home);
        idle(1500);
        return activity;
    }

    /** Idles the main looper, in real time, until the condition holds or the time is up. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each round advances the looper's clock by 50 ms and then sleeps 20 ms of real time, so
        // background network threads can post their results. The condition is checked at least
        // once even when millis is 0, and false is returned only after the wall-clock deadline has
        // passed.
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The condition never holds, so this always pumps for the full time.
     */
    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent nextStarted(Activity from, long millis) {
        // The one-element array lets the lambda record what it found. Robolectric's
        // getNextStartedActivity removes the intent it returns, so each started intent is seen
        // only once. Returns null if nothing was started before the deadline.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The class is loaded by name, so T is whatever the caller expects; a wrong T shows up
            // as a ClassCastException at the call site. setup() takes the activity through create,
            // start, resume and visible.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The shown view whose text is exactly this, or that holds such a text view. */
    public static View find(View root, String text) {
        // Hidden subtrees are skipped entirely. The search goes depth-first in child order and
        // returns the first exact whole-text match, so "Home" does not match "Home page".
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    public static String texts(Activity a) {
        // Joins the list with List.toString, for example "[Home, My Account]", so a contains check
        // can match any item's substring.
        return visibleTexts(a.getWindow().getDecorView()).toString();
    }

    public static String toast() {
        // Called repeatedly inside idleUntil conditions, so whichever toast is latest at each poll
        // is what gets compared.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts a person sees on the screen. */
    public static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        // Empty texts are dropped and a hidden view hides its whole subtree. The order is
        // depth-first, parent before children.
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
