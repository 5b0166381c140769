/*
 * Launches SplashActivity and follows what it does: it signs in with the number the network
 * reports, records the detected country in AppSession, checks the app version, and then offers an
 * optional update or forces one. Further cases cover a device with no network and a server that
 * cannot be reached. AppSession fields are static and carry over between tests, so the first test
 * clears the ones it asserts on before launching. updateDialogs puts the server's version pair
 * back in a finally block.
 */
package com.veltevia.ottandroidbuildvariant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends EntryBase {

    @Test
    public void launchShowsVersionSignsInByNumberDetectsCountryAndOpensHome() {
        // Clearing the country and setting subscribed to true first means the assertions below can
        // only pass if splash itself changed both.
        AppSession.setPendingValue(null);
        AppSession.isSubscribed = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The label must match the build's version text exactly, including the space before the
        // colon.
        assertEquals("Version : 1.2.12", ((TextView) splash.findViewById(R.id.tvAppVersion)).getText().toString());
        // Splash signs in and checks the version before it starts home, so it is given up to 10000
        // ms.
        Intent home = nextStarted(splash, 10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs().isLoggedIn());
        // No number was typed, so the stored number must come from the network lookup the server
        // answers.
        assertEquals("8801600000001", prefs().getMsisdn());
        assertTrue(ShadowToast.showedToast(str(R.string.login_success_msg)));
        assertEquals("BD", AppSession.getPendingValue());
        // The version-check request must carry an Access-Code header derived from the detected
        // country; InfraTest expects the same header value when the pending value is BD.
        assertEquals("QkQ%3D", server.lastHeaders("/api/android_check_version").getFirst("Access-Code"));
        // Sign-in replaced the true set above with the account's unsubscribed state.
        assertFalse(AppSession.isSubscribed);
    }

    @Test
    public void updateDialogs() {
        try {
            // With the first version above the build's 1.2.12 and the second below it, splash
            // offers an optional update.
            server.appVersion("1.3.0", "1.0.0");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = dialog();
            assertEquals(str(R.string.normal_update_msg), shadowOf(dialog).getMessage().toString());
            // Declining an optional update still lets splash go on to home.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(HomeActivity.class.getName(), nextStarted(splash, 2000).getComponent().getClassName());

            // Raising the second version to 1.3.0, above the build's, turns the prompt into the
            // forced-update message.
            server.appVersion("1.3.0", "1.3.0");
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            dialog = dialog();
            assertEquals(str(R.string.force_update_msg), shadowOf(dialog).getMessage().toString());
            // Declining a forced update finishes splash and starts nothing.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(300);
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());

            // Same forced state on a fresh splash: accepting opens the market page for the app's
            // package and also finishes splash.
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            dialog = dialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent store = nextStarted(splash, 2000);
            assertEquals("market://details?id=com.veltevia.airteltvplus", store.getDataString());
            assertTrue(splash.isFinishing());

            // A day later a screen checks again on resume; no update keeps the user on it.
            server.appVersion("1.2.12", "1.2.0");
            HomeActivity home = startApp();
            // Zeroing the last check time makes the previous check look stale, so onResume checks
            // again and stamps a new time; with no update due, nothing is started.
            AppSession.lastVersionCheckTime = 0;
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
            assertTrue(AppSession.lastVersionCheckTime > 0);
            assertNull(nextStarted(home, 2000));
        } finally {
            // Puts back the version pair the other tests launch with, even if an assertion above
            // failed.
            server.appVersion("1.2.12", "1.2.0");
        }
    }

    @Test
    public void offlineClosesAndFailedLoginStaysOnSplash() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, splash shows the network error toast and, after about a second,
        // finishes without starting anything.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowToast.showedToast(str(R.string.network_error_msg)));
        idle(1000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Restores a connected mobile network so that the failure below comes from the request,
        // not from connectivity.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // Points every API call at port 1 on loopback, so sign-in fails: the generic error toast
        // shows, splash starts nothing and no access token is stored.
        ApiClient.baseUrlOverride = "http://127.0.0.1:1/api/";
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(nextStarted(splash, 4000));
        assertEquals("Something went wrong try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().hasAccessToken());
    }

    private static AlertDialog dialog() {
        // The dialog appears only after the version request returns, so this polls up to 10000 ms
        // for one that exists and is showing; within one test the latest dialog may be an earlier
        // one that was already dismissed.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
