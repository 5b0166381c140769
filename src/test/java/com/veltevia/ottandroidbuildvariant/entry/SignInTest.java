/*
 * Signs in with a phone number and one-time code through LoginActivity, reached from the floating
 * profile menu or from the navigation drawer. Each test then checks the stored number, the toasts
 * and the push topics. Before each test the server's network number is swapped for one that does
 * not sign in by itself, so the app starts anonymous, and afterwards the earlier number is
 * restored. The code is read from the server's last OTP for the full number and is either typed in
 * or delivered as an SMS Retriever broadcast.
 */
package com.veltevia.ottandroidbuildvariant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

public class SignInTest extends EntryBase {

    private String previous;

    /** The network reports a number that may not log in by itself (88018 on this build), so the app starts anonymous. */
    @Before
    public void networkNumberNotAllowedToAutoLogin() {
        previous = server.setNetworkMsisdn("8801800000002");
    }

    @After
    public void restoreNetworkNumber() {
        server.setNetworkMsisdn(previous);
    }

    @Test
    public void phoneSignInFromMyAccount() {
        HomeActivity home = startApp();
        assertFalse(prefs().isLoggedIn());
        click(home, R.id.btnFabMenu);
        click(home, R.id.ivProfileFloatingMenu);
        LoginActivity login = open(nextStarted(home, 2000));
        click(login, R.id.rlBtnMobileAccountKit);
        // Typed in local form as 01600000002, the number is stored as 8801600000002, the same key
        // used to fetch its OTP below.
        requestOtp(login, "01600000002");
        assertTrue(ShadowToast.showedToast(str(R.string.otp_sent_msg)));
        // Resend stays disabled right after a code has been sent.
        assertFalse(login.findViewById(R.id.btResendOtp).isEnabled());
        ((EditText) login.findViewById(R.id.etOtp)).setText(server.lastOtp("8801600000002"));
        click(login, R.id.btSubmitOtp);
        assertEquals(HomeActivity.class.getName(), nextStarted(login, 5000).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast(str(R.string.login_success_msg)));
        assertTrue(prefs().isLoggedIn());
        assertEquals("8801600000002", prefs().getMsisdn());
        // An unpaid user ends on exactly these two topics; the anonymous topic from startup has
        // been removed.
        assertEquals(Set.of("user_logged_in", "user_unsubscribed"), topics());
    }

    @Test
    public void shortNumberAndBadCodesAreRefused() {
        HomeActivity home = startApp();
        click(home, R.id.btnFabMenu);
        click(home, R.id.ivProfileFloatingMenu);
        // Built through a controller rather than open() so that the test can pause, stop and
        // resume this activity later.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, nextStarted(home, 2000)).setup();
        LoginActivity login = controller.get();
        click(login, R.id.rlBtnMobileAccountKit);
        EditText phone = login.findViewById(R.id.etPhone);
        // A four-digit number, an eight-digit number and a full-length number the app still
        // refuses: each sets the phone error and never shows the code field.
        for (String number : new String[]{"0160", "01234567", "01800000009"}) {
            phone.setText(number);
            click(login, R.id.btGetOtp);
            assertEquals(str(R.string.enter_correct_phone_num_msg), String.valueOf(phone.getError()));
            assertNull(login.findViewById(R.id.etOtp));
        }
        phone.setText("01600000004");
        // Clicked without click()'s idle so that the request is still pending when the activity is
        // paused and stopped.
        login.findViewById(R.id.btGetOtp).performClick();
        controller.pause().stop(); // the user leaves before the code is sent
        // The code is still sent, and its toast shows, while the screen is stopped.
        assertTrue(idleUntil(() -> ShadowToast.showedToast(str(R.string.otp_sent_msg)), 5000));
        controller.start().resume();
        EditText otp = login.findViewById(R.id.etOtp);
        // An empty code and a three-digit code both fail with the field error.
        for (String code : new String[]{"", "123"}) {
            otp.setText(code);
            click(login, R.id.btSubmitOtp);
            assertEquals(str(R.string.enter_valid_otp_msg), String.valueOf(otp.getError()));
        }
        // A four-digit code the server does not accept gives the invalid-code toast and leaves the
        // user signed out.
        otp.setText("0000");
        click(login, R.id.btSubmitOtp);
        assertTrue(idleUntil(() -> ShadowToast.showedToast(str(R.string.invalid_otp_msg)), 5000));
        assertFalse(prefs().isLoggedIn());
        // Wrong-number removes the code field and shows the phone field again.
        click(login, R.id.tvWrongNumber);
        assertNull(login.findViewById(R.id.etOtp));
        assertTrue(login.findViewById(R.id.etPhone).isShown());
    }

    @Test
    public void pushTopicsFollowAnonymousThenSubscribedSignInFromDrawer() {
        HomeActivity home = startApp();
        assertEquals(Set.of("user_anonymous"), topics());
        // Marks the number paid before signing in so that the account comes back subscribed.
        server.markPaid("8801600000003");
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView nav = home.findViewById(R.id.rvNav);
        // The sign-in item is the last drawer row; scrolling to it binds it so that tvSign can be
        // found.
        nav.scrollToPosition(nav.getAdapter().getItemCount() - 1);
        idle(300);
        click(home, R.id.tvSign);
        LoginActivity login = open(nextStarted(home, 2000));
        requestOtp(login, "01600000003");
        // Instead of typing, the code arrives the way SMS Retriever delivers it: a success status
        // plus a message containing the code. The screen reads the code and submits it with no
        // click, as the home start below shows.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is " + server.lastOtp("8801600000003"));
        login.sendBroadcast(sms);
        assertEquals(HomeActivity.class.getName(), nextStarted(login, 5000).getComponent().getClassName());
        assertEquals("8801600000003", prefs().getMsisdn());
        // A paid sign-in replaces the anonymous topic with logged-in plus subscribed.
        assertEquals(Set.of("user_logged_in", "user_subscribed"), topics());
    }
}
