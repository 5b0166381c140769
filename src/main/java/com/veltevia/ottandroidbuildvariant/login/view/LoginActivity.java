/*
 * Runs the login screen and swaps its fragments in one container. onCreate binds the views, sets
 * up the toolbar, and creates the presenter, subscription checker and callback manager. It then
 * picks the first fragment from the intent's login-type extra. The fragments reach the presenter,
 * phone number and country-name code through the LoginHost getters. Callbacks move the flow on: a
 * sent OTP opens the OTP screen, deferred to onResume if state is already saved. A successful
 * login fetches subscription info, sets the topic subscription and AppSession.flagF, then opens
 * Home and finishes.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.TopicSubscriptionManager;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.model.DefaultTokenInteractor;
import com.veltevia.ottandroidbuildvariant.login.presenter.LoginPresenterImpl;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.presenter.SubscriptionInfoManager;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.facebook.CallbackManager;

public class LoginActivity extends BaseActivity implements LoginContract.LoginHost,
    LoginContract.OtpSendView, LoginMethodFragment.LoginMethodListener {

  /**
   * Intent extra key holding a LoginType name; start writes it and onProceedBlocked reads it.
   */
  private static final String LOGIN_TYPE_KEY = "key_login_type";
  private static final String TAG = "LoginActivity";
  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.ivBack)
  ImageView ivBack;
  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.ivSearchBtn)
  ImageViewToolbar ivSearchBtn;
  @SuppressWarnings("unused")
  @Nullable
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Created in initTabs and set to null in onDestroy; fragments fetch it through getPresenter.
   */
  private LoginContract.LoginPresenter loginPresenter;
  private SubscriptionInfoManager subscriptionChecker;
  private CallbackManager callbackManager;
  /**
   * Set by setOtpMsisdn; the OTP fragment reads it through getPhoneNumber for both verify and
   * resend.
   */
  private String phoneNumber;
  private String countryNameCode;
  /**
   * Set when the OTP screen is requested after state was saved; onResume consumes it and retries.
   */
  private boolean otpScreenPending;


  /**
   * Runs only when the layout has a toolbar, so the up button exists; its android.R.id.home click
   * is routed to onBackPressed. INVISIBLE hides the search button but keeps its layout space.
   */
  private void onProceed() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      if (ivSearchBtn != null) {
        ivSearchBtn.setVisibility(View.INVISIBLE);
      }
    }
  }

  private void onProceedBlocked() {
    // getExtras returns null when the intent has no extras, as when start got a null loginType;
    // then no fragment is added.
    Bundle args = getIntent().getExtras();
    if (args != null) {
      // A missing key falls back to TYPE_DEFAULT, and names are compared case-insensitively.
      String loginTypeName = args.getString(LOGIN_TYPE_KEY, LoginContract.LoginType.TYPE_DEFAULT.name());
      if (LoginContract.LoginType.TYPE_DEFAULT.name().equalsIgnoreCase(loginTypeName)) {
        // A default type is replaced by the type resolved from the stored msisdn; a resolved name
        // other than TYPE_DEFAULT or TYPE_OTP_VERIFIED adds no fragment.
        String msisdn = getPreferences().getMsisdn();
        loginTypeName = PhoneValidator.resolveLoginType(msisdn).name();
      }
      if (LoginContract.LoginType.TYPE_DEFAULT.name().equalsIgnoreCase(loginTypeName)) {
        getBaseUrl();
      } else if (LoginContract.LoginType.TYPE_OTP_VERIFIED.name().equalsIgnoreCase(loginTypeName)) {
        showPhoneInputFragment();
        Log.d(TAG, "checkIntent() called");
      }
    }
  }

  /**
   * Shows the login-method fragment under the tag "PhoneInputFragment", the same tag
   * showPhoneInputFragment uses, and makes the back image visible. commitAllowingStateLoss does
   * not throw when state is already saved.
   */
  private void getBaseUrl() {
    ivBack.setVisibility(View.VISIBLE);
    FragmentManager fragmentManager = getSupportFragmentManager();
    LoginMethodFragment phoneInputFragment = LoginMethodFragment.newInstance();
    String fragmentTag = "PhoneInputFragment";
    fragmentManager.beginTransaction()
        .replace(R.id.fLloginScreenContainer, phoneInputFragment, fragmentTag)
        .addToBackStack(fragmentTag)
        .commitAllowingStateLoss();
  }

  private void showPhoneInputFragment() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    PhoneInputFragment phoneInputFragment = PhoneInputFragment.newInstance();
    String fragmentTag = "PhoneInputFragment";
    fragmentManager.beginTransaction()
        .replace(R.id.fLloginScreenContainer, phoneInputFragment, fragmentTag)
        .addToBackStack(fragmentTag)
        .commitAllowingStateLoss();
    AnalyticsController
        .trackScreen(this, "Own Otp Verification Screen");
  }

  /**
   * Returns if the activity is destroyed. If state is saved it only sets otpScreenPending, so
   * onResume can add the fragment later.
   */
  private void showOtpInputFragment() {
    if (isDestroyed()) {
      return;
    }
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.isStateSaved()) {
      otpScreenPending = true;
      return;
    }
    OtpInputFragment loginOtpFragment = OtpInputFragment.newInstance();
    String fragmentTag = "OtpInputFragment";
    // popBackStackImmediate with flag 0 pops down to an existing "OtpInputFragment" entry and
    // keeps it. A new fragment is added only when no such entry exists and no fragment holds that
    // tag, so a repeated onOtpSendSuccess adds at most one OTP screen.
    if (!fragmentManager.popBackStackImmediate(fragmentTag, 0) && fragmentManager
        .findFragmentByTag(fragmentTag) == null) {
      fragmentManager.beginTransaction()
          .replace(R.id.fLloginScreenContainer, loginOtpFragment, fragmentTag)
          .addToBackStack(fragmentTag)
          .commitAllowingStateLoss();
    }
  }

  /**
   * Runs before onProceedBlocked in onCreate, so the presenter exists before any fragment is
   * added.
   */
  private void initTabs() {
    subscriptionChecker = new SubscriptionInfoManager();
    loginPresenter = new LoginPresenterImpl(this, getPreferences(),
        new DefaultTokenInteractor());
    callbackManager = CallbackManager.Factory.create();
  }

  @Override
  public LoginContract.LoginPresenter getPresenter() {
    return loginPresenter;
  }

  /**
   * Finishes the activity right after the base class shows the error.
   */
  @Override
  public void showErrorFragment(ErrorType errorType, String msg) {
    super.showErrorFragment(errorType, msg);
    finish();
  }

  @Override
  public void onLoginMethodSelected(LoginContract.LoginType loginType) {
    // Only TYPE_OTP_VERIFIED opens phone input; every other type is just logged.
    if (LoginContract.LoginType.TYPE_OTP_VERIFIED.equals(loginType)) {
      showPhoneInputFragment();
    }
    Log.d(TAG, "onLoginButonClick() called with: loginType = [" + loginType + "]");
  }

  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public void setCountryNameCode(String countryNameCode) {
    this.countryNameCode = countryNameCode;
  }


  /**
   * Finishes the whole activity, unlike onBackPressed, which may only pop a fragment.
   */
  @SuppressWarnings("unused")
  @OnClick({R.id.ivBack})
  @Optional
  public void backBtnClick() {
    finish();
  }

  @Override
  public String getCountryNameCode() {
    return countryNameCode;
  }

  @Override
  public void onOtpSendFailure(String msg) {
    showMessage(msg);
    Log.d(TAG, "onOtpSendFailure() called with: msg = [" + msg + "]");
  }

  @Override
  public void setOtpMsisdn(String cellNumber) {
    phoneNumber = cellNumber;
  }

  @Override
  public void onOtpSendSuccess() {
    showOtpInputFragment();
    showMessage(R.string.otp_sent_msg);
    Log.d(TAG, "onOtpSendSuccess: ");
  }

  @Override
  public void onBadCredential() {
    showMessage(R.string.invalid_otp_msg);
  }

  /**
   * Both subscription callbacks end in openHomeAndFinish; they differ only in the topic switch and
   * the flagF value. If subscriptionChecker is null (after onDestroy), the login message still
   * shows but nothing navigates.
   */
  @Override
  public void onLoginSuccess() {
    AnalyticsController.trackingEnabled = false;
    AnalyticsController.updateProfileInfo(getPreferences());
    showMessage(R.string.login_success_msg);
    hideProgress();
    if (subscriptionChecker != null) {
      subscriptionChecker.fetchSubscriptionInfo(getPreferences(), new SubscriptionContract.ResultCallback() {
        @Override
        public void onSuccess2() {
          showProgress();
          TopicSubscriptionManager.getInstance().switchToSubscribed();
          AppSession.flagF = true;
          openHomeAndFinish();
        }

        @Override
        public void onFailure() {
          showProgress();
          TopicSubscriptionManager.getInstance().switchToUnsubscribed();
          AppSession.flagF = false;
          openHomeAndFinish();
        }
      });
    }
    Log.d(TAG, "navigateToActivity() called");
  }

  /**
   * Goes back through onBackPressed, which pops the OTP entry when more than one back-stack entry
   * exists.
   */
  @Override
  public void onWrongNumber() {
    onBackPressed();
  }

  @Override
  public void onLoginReset() {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * AppSession.valueB and otpOperator are cleared before Home starts. The finish() call keeps login out
   * of the back history.
   */
  private void openHomeAndFinish() {

    AppSession.valueB = null;
    AppSession.otpOperator = null;
    HomeActivity.launch(this);
    if (!CommonUtils.isBongoBdBuild()) {
      openLastClickedContent();
    }
    finish();
  }

  /**
   * Finishes rather than popping the last entry, which would leave the container empty. Example:
   * method screen, then phone input gives a count of 2, so back pops to the method screen; at
   * count 1 the next back finishes.
   */
  @Override
  public void onBackPressed() {
    if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
      finish();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * bind must come before onProceed because the toolbar fields are filled by it. initTabs must
   * come before onProceedBlocked so the presenter exists.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    onProceed();
    initTabs();
    onProceedBlocked();
  }

  /**
   * Clearing these makes onLoginSuccess skip navigation and getPresenter return null after
   * destroy.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    subscriptionChecker = null;
    loginPresenter = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * The flag is cleared before the retry, so a retry that is deferred again sets it anew.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (otpScreenPending) {
      otpScreenPending = false;
      showOtpInputFragment();
    }
  }

  /**
   * A null loginType puts no extra, and onProceedBlocked then treats the missing key as
   * TYPE_DEFAULT if other extras exist.
   */
  public static void start(Context context, LoginContract.LoginType loginType) {
    Intent intent = new Intent(context, LoginActivity.class);
    if (loginType != null) {
      intent.putExtra(LOGIN_TYPE_KEY, loginType.name());
    }
    context.startActivity(intent);
  }
}
