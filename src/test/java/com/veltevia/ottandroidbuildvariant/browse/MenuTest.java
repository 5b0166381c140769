/*
 * Checks every navigation drawer item and floating-menu button by the class or action of the
 * intent each one starts. The drawer test also opens Settings to see its Feedback row. It then
 * signs out and, on a newly opened home screen, checks that Sign In starts login with the
 * OTP-verified type.
 */
package com.veltevia.ottandroidbuildvariant.browse;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.favourite.view.FavouriteActivity;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.home.view.SettingsActivity;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;

import org.junit.Test;

public class MenuTest extends Browse {

    @Test
    public void drawerItemsOpenTheirPagesAndSignOutThenIn() {
        HomeActivity home = startApp();
        assertEquals(FavouriteActivity.class.getName(), className(fromDrawer(home, "My Favourite")));
        assertEquals(BaseProfileActivity.class.getName(), className(fromDrawer(home, "My Account")));
        assertEquals(SubscriptionActivity.class.getName(), className(fromDrawer(home, "Subscribe")));
        Intent settings = fromDrawer(home, home.getString(R.string.setting));
        assertEquals(SettingsActivity.class.getName(), className(settings));
        // Actually opened so that its content can be checked, not just the intent's target.
        Activity page = open(settings);
        assertTrue(shows(page, "Feedback"));
        Intent faq = fromDrawer(home, "FAQ");
        // The data string is compared in full, including its doubled slash, so any change in how
        // the base and path are joined fails here.
        assertEquals(Intent.ACTION_VIEW + " " + "http://backend.example//faq", faq.getAction() + " " + faq.getDataString());
        assertEquals("http://backend.example//disclaimer", fromDrawer(home, "Privacy Policy").getDataString());

        assertEquals(SplashActivity.class.getName(), className(fromDrawer(home, home.getString(R.string.sign_out))));
        // A new home instance, because sign-out sent the first one to the splash screen; the
        // drawer now offers Sign In.
        HomeActivity again = open(new Intent(home, HomeActivity.class));
        Intent login = fromDrawer(again, again.getString(R.string.sign_in));
        assertEquals(LoginActivity.class.getName() + " TYPE_OTP_VERIFIED", className(login) + " " + login.getExtras().get("key_login_type"));
    }

    @Test
    public void floatingMenuItemsOpenTheirPages() {
        HomeActivity home = startApp();
        // The floating items are only shown after this tap, so it must come first.
        tap(home, R.id.btnFabMenu);
        assertTrue(home.findViewById(R.id.ivSettingsFloatingMenu).isShown());
        assertEquals(FavouriteActivity.class.getName(), className(tap(home, R.id.ivFavouriteFloatingMenu)));
        assertEquals(BaseProfileActivity.class.getName(), className(tap(home, R.id.ivProfileFloatingMenu)));
        assertEquals(SettingsActivity.class.getName(), className(tap(home, R.id.ivSettingsFloatingMenu)));
        Intent invite = tap(home, R.id.ivShareFloatingMenu);
        assertEquals(Intent.ACTION_CHOOSER, invite.getAction());
        // Share is a chooser whose inner intent's text ends with the invite URL string.
        assertTrue(invite.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getString(R.string.inviteURL)));
    }
}
