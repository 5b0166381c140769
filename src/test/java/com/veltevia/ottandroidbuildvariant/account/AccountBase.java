/*
 * Gives each account test its own user by setting a new network MSISDN on the BackendServer before
 * the test and putting the previous one back afterwards. It also offers helpers to reach My
 * Account from home, to follow whichever screen an activity starts next, and to drop the active
 * network.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.AppTest;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A fresh user per test: the network reports a new number, so the stand-in signs in a new account. */
abstract class AccountBase extends AppTest {
    /**
     * Static across all tests in the JVM, so two tests started within the same second still get
     * different numbers.
     */
    private static int count;
    private String previous;
    String number;

    @Before
    public void freshUser() {
        // "88016" followed by eight zero-padded digits of (epoch seconds + counter) mod 10^8. For
        // example, seconds 1234567890 with count 0 give 8801634567890.
        number = String.format("88016%08d", (System.currentTimeMillis() / 1000 + count++) % 100_000_000);
        previous = server.setNetworkMsisdn(number);
        // Static flag reset here so a value set by an earlier test does not carry over.
        BaseProfileActivity.refreshOnResume = false;
    }

    @After
    public void restoreNumber() {
        server.setNetworkMsisdn(previous);
    }

    /**
     * Static so a test can drive the My Account activity's lifecycle after reaching it, as
     * EditProfileTest does with pause and resume.
     */
    static ActivityController<BaseProfileActivity> account;

    /** Home, then My Account in the floating menu. */
    static BaseProfileActivity myAccount() {
        return myAccount(startApp());
    }

    static BaseProfileActivity myAccount(HomeActivity home) {
        home.findViewById(R.id.ivProfileFloatingMenu).performClick();
        account = Robolectric.buildActivity(BaseProfileActivity.class, nextStarted(home, 3000)).setup();
        idle(1500);
        return account.get();
    }

    static <T extends Activity> T follow(Activity from) {
        return open(nextStarted(from, 3000));
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the shadow's active network info, so ConnectivityManager reports no active
        // network; nothing in this class restores it.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
