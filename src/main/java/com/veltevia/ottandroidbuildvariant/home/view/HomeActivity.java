/*
 * A concrete landing screen built on LandingActivity. Sign-in opens login in the OTP-verified
 * mode. Sign-out goes back to the splash screen after the base has cleared the session. Creation
 * sets the shared operator value. When a new intent arrives, it refreshes the drawer header from
 * the stored login state and number, then reselects the first menu item.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

public class HomeActivity extends LandingActivity {

  /**
   * Adds no extras to the intent, so the base checkIntent finds no deep-link bundle when the
   * screen is started this way.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onTabChanged(DrawerController.NavItem selectedItem) {
    super.onTabChanged(selectedItem);
  }

  @Override
  public void onSignInClick() {
    LoginActivity.start(this, LoginContract.LoginType.TYPE_OTP_VERIFIED);
  }

  @Override
  public void onSignOutClick() {
    // The base call clears the stored session first, so the splash screen starts from a logged-out
    // state.
    super.onSignOutClick();
    SplashActivity.start(this, null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // This runs after super.onCreate, so anything the base onCreate reads, such as drawer setup or
    // deep-link handling, still sees the previous operator value.
    AppSession.operator = "airtel";
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The base onNewIntent has already handled any deep link. This then syncs the header, so a
    // login completed on another screen shows up here.
    navigator.updateHeader(getPreferences().isLoggedIn()
        ,getPreferences().getMsisdn());
    selectHomeItem();
    Log.d("HomeActivity", "onNewIntent() called with: intent = [" + intent + "]");
  }
}
