/*
 * Exercises the settings screen and sign-out through the shared account base. One test opens
 * settings from the home screen's floating menu and checks the version text and the intents that
 * the feedback, terms, FAQ and privacy rows start. It then flips the language switch and follows
 * the restarts that result: settings, then the profile screen opened earlier, and finally home.
 * The other test confirms the drawer is locked closed, calls the sign-out callback directly, and
 * checks that the session ends and the splash screen is started.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.home.view.SettingsActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

import org.junit.Test;

public class SettingsTest extends AccountBase {

    /**
     * Idles 100 ms so the screen settles, then returns the intent the click queued. The shadow
     * removes that intent, so each call sees only its own row's intent.
     */
    private static Intent clickFor(SettingsActivity s, int id) {
        idle(100);
        s.findViewById(id).performClick();
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void languageSwitchRestartsScreensAndRowsOpenMailAndPages() {
        HomeActivity home = startApp();
        BaseProfileActivity profile = myAccount(home);
        home.findViewById(R.id.ivSettingsFloatingMenu).performClick();
        SettingsActivity s = follow(home);
        idle(500);
        assertEquals("1.2.12", texts(s).replaceAll(".*(1\\.2\\.12).*", "$1"));

        Intent mail = clickFor(s, R.id.rlFeedback);
        // The feedback row's intent carries the mail intent in EXTRA_INTENT, and the assertions
        // read that inner intent.
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("support@helpdesk.example", send.getData().getSchemeSpecificPart());
        assertTrue(clickFor(s, R.id.rlTermsOfUse).getDataString().endsWith("/tos"));
        assertTrue(clickFor(s, R.id.rlFAQ).getDataString().endsWith("/faq"));
        assertTrue(clickFor(s, R.id.rlPrivacyPolicy).getDataString().endsWith("/disclaimer"));

        CompoundButton language = s.findViewById(R.id.swLanguage);
        boolean english = language.isChecked();
        language.performClick();
        // If the switch was checked before the click, the stored language becomes "bn", otherwise
        // "en". The screen also finishes so that it can restart.
        assertEquals(english ? "bn" : "en", s.getPreferences().getSelectedLang());
        assertTrue(s.isFinishing());
        // The restarted settings screen's switch is expected to show the opposite of its earlier
        // state.
        SettingsActivity again = follow(s);
        assertEquals(!english, ((CompoundButton) again.findViewById(R.id.swLanguage)).isChecked());
        // After the account controller's pause and resume, the profile screen opened at the start
        // is expected to have started a fresh copy of itself.
        account.pause().resume();
        assertEquals(BaseProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Back on Home: it restarts once, in the new language.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sign-out is only in the nav drawer, which this build keeps locked closed: its callback is called directly. */
    @Test
    public void signOutEndsTheSession() {
        HomeActivity home = startApp();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertTrue(home.getPreferences().isLoggedIn());
        home.onSignOutClick();
        assertFalse(home.getPreferences().isLoggedIn());
        // The logged-in check before the call proves that sign-out really cleared the flag as well
        // as leaving for the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
