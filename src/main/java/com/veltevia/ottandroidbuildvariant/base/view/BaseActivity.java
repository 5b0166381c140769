/*
 * Base screen for the app's activities. During creation it sets up preferences and locale, theme,
 * presenter, loading dialog and country detection; on every start it rebuilds the action bar, tabs
 * and floating menu; on destroy it releases them. attachBaseContext has to run before onCreate,
 * because it creates the preferences that the locale wrapper and onProceed read. The presenter and
 * the controllers call back into this class: errors become an error fragment or a toast, update
 * results become dialogs, and menu clicks become navigation. onResume records the screen for
 * analytics and, outside the splash screen, asks for a version check when isUpdateCheckDue allows
 * it.
 */
package com.veltevia.ottandroidbuildvariant.base.view;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStoreImpl;
import com.veltevia.ottandroidbuildvariant.base.model.LastContentClick;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.client_detection.ClientDetectionContract;
import com.veltevia.ottandroidbuildvariant.client_detection.model.ClientDetectionInteractor;
import com.veltevia.ottandroidbuildvariant.client_detection.presenter.DetectionPresenterImpl;
import com.veltevia.ottandroidbuildvariant.favourite.view.FavouriteActivity;
import com.veltevia.ottandroidbuildvariant.home.view.DrawerController;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.home.view.LandingActivity;
import com.veltevia.ottandroidbuildvariant.home.view.SettingsActivity;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.UserProfileActivity;
import com.veltevia.ottandroidbuildvariant.search.view.SearchActivity;
import com.veltevia.ottandroidbuildvariant.splash.model.VersionCheckModel;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.ActionBarController;
import com.veltevia.ottandroidbuildvariant.uicomponents.FloatingMenuController;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.DialogUtils;
import com.veltevia.ottandroidbuildvariant.utils.LocaleContextWrapper;
import com.veltevia.ottandroidbuildvariant.utils.NetworkUtils;
import com.veltevia.ottandroidbuildvariant.utils.ShareUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements BaseView, TabController.OnTabChangeListener,
        NetworkErrorFragment.OnRetryListener,
        ClientDetectionContract.DetectionView,ActionBarController.ActionBarListener,
        FloatingMenuController.FloatingMenuListener {

    /**
     * Set by the first tab change; from the second change on, onTabChanged finishes this screen
     * unless it is LandingActivity.
     */
    private boolean itemClicked;
    private TabController tabController;
    /**
     * If a subclass sets this to true before onCreate runs, onProceed does not apply the stored
     * theme.
     */
    private boolean themeApplied;
    private ActionBarController actionBarController;
    private String screenName;
    /**
     * Last error kind passed to showErrorFragment; showServerError overwrites it with
     * UNKNOWN_ERROR.
     */
    private ErrorType errorType;
    private ProgressDialog progressDialog;
    private Handler handler;
    private ClientDetectionContract.DetectionPresenter countryDetector;
    /**
     * Counts detectCountry attempts for this instance; the retry in the callback stops once the
     * count reaches 3.
     */
    private int countryDetectionRetryCount;
    private FloatingMenuController floatingMenuController;
    private PrefsStore preferences;
    private BasePresenter presenter;

    /**
     * Runs from onCreate after super.onCreate, so preferences already exist from
     * attachBaseContext. The theme step is skipped when the stored value equals -111 or the theme
     * was already marked as applied.
     */
    private void onProceed() {
        int selectedTheme = preferences.getSelectedTheme();
        if (selectedTheme != -111 && !themeApplied) {
            setTheme(selectedTheme);
        }

        // Presenter, handler, dialog and detector are built first, because detectCountry uses the
        // countryDetector created in that step.
        onProceedBlocked();
        detectCountry();
        Log.d("BaseActivity", "create() called");
    }

    private void onProceedBlocked() {
        // The presenter reads the preferences created in attachBaseContext and receives this
        // activity as its view.
        presenter = new BasePresenterImpl<>(getPreferences());
        presenter.attachView(this);
        // Bound to the main looper, so finishAfterDelay calls finish on the UI thread; onDestroy
        // clears its pending posts.
        handler = new Handler(Looper.getMainLooper());
        progressDialog = CommonUtils.createLoadingDialog(this);
        countryDetector = new DetectionPresenterImpl(BaseActivity.this, new ClientDetectionInteractor());

    }


    /**
     * Creates the floating menu controller and registers this activity for its callbacks. It is
     * called from every onStart, so each start replaces the previous controller.
     */
    private void getBaseUrl() {
        floatingMenuController = new FloatingMenuController(this);
        floatingMenuController.setListener(this);
    }


    /**
     * Called from every onStart; tab selections are routed to onTabChanged.
     */
    private void initTabs() {
        tabController = new TabController(this);
        tabController.setTabChangeListener(this);
        tabController.setupTabs();
    }

    /**
     * Tries the store app through a market URI first; if no app can handle it, the
     * ActivityNotFoundException branch opens the web store page instead.
     */
    private void openPlayStore() {

        final String appPackageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                    )
            );
        }
        // Runs after either branch and finishes this activity together with the ones below it that
        // share its affinity.
        finishAffinity();
    }

    /**
     * Builds the request for the presenter's version check. If the package lookup fails, the
     * installed version stays an empty string.
     */
    protected VersionCheckModel createVersionCheckModel() {
        VersionCheckModel versionInfo = new VersionCheckModel();
        String installedVersion = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            installedVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        versionInfo.setAppId("YOUR_APP_ID");
        versionInfo.setInstalledVersion(installedVersion);

        Log.d("BaseActivity", versionInfo.getAppId()+" "+versionInfo.getInstalledVersion());
        return versionInfo;
    }

    /**
     * Returns false on builds where CommonUtils.isVersionCheckBuild is false, so no timing check
     * is made there.
     */
    private boolean isUpdateCheckDue() {
        if (!CommonUtils.isVersionCheckBuild()) {
            return false;
        }

        // A stored time of zero or less counts as never checked. Otherwise the check is due when
        // the elapsed time reaches 86400000 ms; for example, 25 hours gives 90000000 ms, which is
        // due, while 23 hours gives 82800000 ms, which is not.
        if (AppSession.lastVersionCheckTime <= 0L) {
            return true;
        } else {
            // checked at most once every 24 hours
            return System.currentTimeMillis() - AppSession.lastVersionCheckTime >= 86400000L;
        }
    }

    /**
     * Optional update: confirming goes to the store, cancelling continues to HomeActivity.
     */
    protected void showNormalUpdateDialog() {
        DialogUtils.showDialog(this, 0, R.string.normal_update_msg, new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                openPlayStore();
            }

            @Override
            public void onCancel() {
                navigateToHome();
            }
        });
    }

    /**
     * Mandatory update: confirming goes to the store, which also finishes the task's activities,
     * while cancelling finishes this screen.
     */
    protected void showForceUpdateDialog() {
        DialogUtils.showConfirmDialog(this,
                R.string.update_required,
                R.string.force_update_msg,
                R.string.update_now,
                0,
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        openPlayStore();
                        Log.d("BaseActivity", "onConfirmClick() called");
                    }

                    @Override
                    public void onCancel() {
                        finish();
                        Log.d("BaseActivity", "onNegativeClick() called");
                    }
                });

        Log.d("BaseActivity", "showForceUpdateDialog: ");
    }

    /**
     * Starts the given activity class with a plain explicit intent and no extras.
     */
    private static void launchActivity(Context context, Class activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Starts HomeActivity without finishing this screen, so this screen stays on the back stack.
     */
    public void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void showToast(int resId) {

        // The resource id is treated as error text, so it ends up as a toast through
        // showErrorText.
        showErrorText(getString(resId));
        Log.d("BaseActivity", "onApiError() called with: resId = [" + resId + "]");
    }

    @Override
    public void showDialogWithTitle(String title, String message) {
        Log.d("BaseActivity", "onGetMsisdn() called with: msisdn = [" + title + "]");
    }

    /**
     * Needs the handler created in onCreate. If onDestroy runs first, the delayed finish is
     * dropped, because onDestroy clears the handler's callbacks.
     */
    public void finishAfterDelay(long millis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        }, millis);
    }

    /**
     * Only the two video screens react. In landscape showUi is true, so the tabs and the floating
     * menu are hidden; in portrait both are shown again. The null checks cover calls made before
     * onStart has built the controllers.
     */
    protected void adjustForOrientation(Configuration newConfig) {

        if (this instanceof VideoDetailsActivity || this instanceof LiveVideoActivity) {
            boolean showUi = newConfig.orientation != Configuration.ORIENTATION_PORTRAIT;
            if (tabController != null) tabController.setTabWrapperVisible(!showUi);
            if (floatingMenuController != null) {
                floatingMenuController.setWrapperVisible(!showUi);
            }
        }
    }

    /**
     * Returns at once when AppSession already holds a non-empty value, so no detection starts.
     */
    protected void detectCountry() {
        if (AppSession.getPendingValue() != null && !AppSession.getPendingValue().isEmpty()) {
            return;
        }
        // The count goes up before each request. Starting from zero, the third empty result leaves
        // it at 3 and stops the chain, which limits one chain to three attempts.
        countryDetectionRetryCount++;
        countryDetector.detectCountry(new ClientDetectionContract.CountryCallback() {
            @Override
            public void onCountryDetected(String countryCode) {
                if (countryCode != null && !countryCode.isEmpty()) {
                    // Stored in upper case, for example "us" becomes "US"; the non-empty value
                    // then makes later detectCountry calls return early.
                    AppSession.setPendingValue(countryCode.toUpperCase());
                    Log.d("BaseActivity", "onGetCountry() called with: countryCode = [" + countryCode + "]");
                    return;
                }
                // Null or empty codes land here and trigger another attempt while fewer than three
                // have been made.
                if (countryDetectionRetryCount < 3) {
                    detectCountry();
                }
            }
        });

        Log.d("BaseActivity", "detectCountryCode() called  countryDetectionRetryCount = " + countryDetectionRetryCount);
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Resolves the string id and routes it through showServerError, which labels it
        // UNKNOWN_ERROR.
        showServerError(getString(errorCode));
    }

    @Override
    public void showError(ErrorType errorType, int msgRes) {
        showErrorFragment(errorType, getString(msgRes));
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(getApplicationContext());
    }

    /**
     * The current screens are finished before the splash screen starts, and the bundle key
     * key_start_for carries REFRESH_INVALID_TOKEN to it.
     */
    @Override
    public void onInvalidToken() {
        Bundle bundle = new Bundle();
        bundle.putString("key_start_for", "REFRESH_INVALID_TOKEN");
        finishAffinity();
        SplashActivity.start(this, bundle);
        Log.d("BaseActivity", "refreshToken() called");

    }

    @Override
    public void onBadCredential() {

        Log.d("BaseActivity", "onBadCredentials() called");
    }

    /**
     * Only hides the container. The fragment stays attached, and the next showErrorFragment
     * replaces it.
     */
    protected void hideErrorFragment() {
        View rootView = findViewById(R.id.containerErrorFragment);
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackClick() {
        // Calls the superclass directly, so any onBackPressed override in a subclass is bypassed.
        super.onBackPressed();
    }

    @Override
    public void onLogoClick() {
        Log.d("BaseActivity", "onActionBarLogoClick() called");
    }

    @Override
    public void onSearchClick() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    public void onMyFavouriteClick() {

        // Users who are not logged in are sent to the default login. When preferences are null or
        // the user is logged in, favourites open directly.
        if (getPreferences() != null && !getPreferences().isLoggedIn()) {
            LoginActivity.start(this, LoginContract.LoginType.TYPE_DEFAULT);
        } else {
            launchActivity(this, FavouriteActivity.class);
        }
    }

    /**
     * Remembers the error kind, then shows a NetworkErrorFragment inside containerErrorFragment.
     * Screens that have no such container get a toast instead. Any exception is printed and
     * swallowed.
     */
    public void showErrorFragment(ErrorType errorType, String message) {
        try {

            this.errorType = errorType;

            View rootView = findViewById(R.id.containerErrorFragment);
            if (rootView != null) {

                // The fragment receives the enum name, or an empty string when no kind is given.
                NetworkErrorFragment fragment = NetworkErrorFragment.newInstance(message, errorType != null ? errorType.name() : "");
                // commitAllowingStateLoss lets the error be shown even after the activity's state
                // has been saved, where a plain commit would throw.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.containerErrorFragment, fragment, "error_fragment")
                        .commitAllowingStateLoss();

                rootView.setVisibility(View.VISIBLE);
            } else {
                showMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onForceUpdate() {
        showForceUpdateDialog();
    }

    @Override
    public void onNormalUpdate() {
        showNormalUpdateDialog();
    }

    @Override
    public void onNoUpdate() {
        // Only the splash screen moves on to home when no update exists; other screens stay where
        // they are.
        if (this instanceof SplashActivity) {
            navigateToHome();
        }
    }

    @Override
    public void onUnsubscribedUser() {
        Log.d("BaseActivity", "onUnsubscribedUser() called");
    }


    /**
     * Recreates the screen by finishing it and then starting its own intent again, with a fade
     * animation on both steps.
     */
    public void restartActivity() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        startActivity(getIntent());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    @Override
    public void onMyAccountClick() {

        // Uses the same login gate as favourites. The single | evaluates both build checks, and if
        // either is true BaseProfileActivity opens; otherwise UserProfileActivity opens.
        if (getPreferences() != null && !getPreferences().isLoggedIn()) {
            LoginActivity.start(this, LoginContract.LoginType.TYPE_DEFAULT);
        } else if (CommonUtils.isPrimaryBaseProfileBuild() | CommonUtils.isSecondaryBaseProfileBuild()){
            launchActivity(this, BaseProfileActivity.class);
        } else {
            launchActivity(this, UserProfileActivity.class);
        }

    }

    @Override
    public void onSettingsClick() {

        launchActivity(this, SettingsActivity.class);
    }

    @Override
    public void onRetry() {
        // While still offline, the error stays visible and a network toast is shown; only a live
        // connection hides the error.
        if (!isNetworkAvailable()) {
            showMessage(R.string.network_error_msg);
        } else {
            hideErrorFragment();
        }
    }

    @Override
    public void onInviteRequested() {

        String invitemsg = getResources().getString(R.string.invitesmsbody);
        String inviteUrl = getResources().getString(R.string.inviteURL);

        // The shared text is the invite body, a space, then the invite URL; the title is passed
        // separately to ShareUtils.shareText.
        String shareMsg = invitemsg + " " + inviteUrl;

        String title = getResources().getString(R.string.invitefriend);

        ShareUtils.shareText(this, shareMsg, title);
    }

    public PrefsStore getPreferences() {
        return preferences;
    }


    protected void lockOrientation() {
        // On Android O and later the orientation is left unspecified; on older versions it is held
        // in portrait.
        setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    public void onLanguageChanged() {
        // Finishes the task's screens and restarts from the splash screen, so the new screens pass
        // through attachBaseContext again with the stored language.
        finishAffinity();
        SplashActivity.start(this, null);
    }

    /**
     * Replays the click saved in AppSession, but only when it has a type and shouldOpen is true. A
     * null saved click raises an exception that the catch prints instead of crashing.
     */
    protected void openLastClickedContent() {
        try {

            LastContentClick click = AppSession.getLastContentClick();


            if (click.getContentType() == null || !click.isShouldOpen()) {
                return;
            }

            // Content opens video details by id, and channels open live video with both the slug
            // and the id. Neither branch clears the saved click.
            if (click.isContent()) {
                VideoDetailsActivity.launch(this, click.getBongoId());
            } else if (click.isChannel()) {
                LiveVideoActivity.openLiveVideo(this, click.getChannelSlug(), click.getBongoId());
            } else if (click.isPackageList()){

                SubscriptionActivity.start(this);
                // The type is cleared only for package lists, so a later call returns early
                // instead of opening subscriptions again.
                click.setContentType(null);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onProceed runs right after super.onCreate, so a subclass that calls super.onCreate first
        // already has the presenter, handler and dialog ready.
        onProceed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Updates tab and floating menu visibility for the new orientation without recreating the
        // activity.
        adjustForOrientation(newConfig);
    }

    @Override
    protected void onDestroy() {

        // Drops any pending delayed finish, then releases the controllers built in the last
        // onStart before the superclass tears the activity down.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (actionBarController != null) {
            actionBarController.release();
        }

        if (tabController != null) {
            tabController.unbindViews();
        }

        if (floatingMenuController != null) {
            floatingMenuController.release();
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics receives an empty name when no screen name was set.
        AnalyticsController.trackContextScreen(this, screenName != null ? screenName : "");
        // The splash screen is excluded. The presenter is non-null here because onCreate has
        // already built it.
        if (!(this instanceof SplashActivity) && isUpdateCheckDue()) {
            presenter.checkVersion(createVersionCheckModel());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, before onResume, so all three controllers are created again each
        // time the screen becomes visible.
        initActionBar();
        initTabs();
        getBaseUrl();

    }

    @Override
    public void onTabChanged(DrawerController.NavItem itemData) {
        // The first change only records the click; for example, the first tab change keeps this
        // screen open and the second finishes it, except in LandingActivity.
        if (itemClicked && !(this instanceof LandingActivity)) {
            finish();
        }
        itemClicked = true;
        Log.d("BaseActivity", "onItemClick() called with: itemData = [" + itemData + "]");
    }

    /**
     * Only takes effect on the theme if called before onCreate reaches onProceed.
     */
    public void setThemeApplied(boolean themeApplied) {
        this.themeApplied = themeApplied;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        // The title is pushed only if the action bar controller already exists. initActionBar does
        // not re-apply it, so a name set before onStart never reaches the bar.
        if (actionBarController != null) {
            actionBarController.setTitle(screenName);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, while the activity's own context is not yet attached, so the
        // preferences are built from newBase.
        preferences = new PrefsStoreImpl(newBase);
        String selectedLanguage = getPreferences().getSelectedLang();
        Log.d("BaseActivity", "attachBaseContext() called with: newBase = [" + selectedLanguage + "]");
        // Wraps the base context in the stored language's locale, so this screen's resources
        // resolve in that language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(selectedLanguage)));
    }



    @Override
    public void showMessage(int msgRes) {
        showMessage(getString(msgRes));
        Log.d("BaseActivity", "showMessage() called with: resId = [" + msgRes + "]");
    }

    public void showMessage(String msg) {
        // A null message is only logged and never shown as a toast.
        if (msg != null) {
            showToastMessage(msg);
        }

        Log.d("BaseActivity", "showMessage() called with: message = [" + msg + "]");
    }

    private void showToastMessage(String msg) {
        // Uses the application context, so the toast keeps no reference to this activity.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        Log.d("BaseActivity", "showToast() called with: msg = [" + msg + "]");
    }
    @Override
    public void showServerError(String errorMsg) {

        errorType= ErrorType.UNKNOWN_ERROR;
        showErrorFragment(errorType, errorMsg);
    }

    @Override
    public void showErrorText(String message) {

        // A null message falls back to the generic some_error string.
        if (message != null){
            showMessage(message);
        }else {
            showMessage(getString(R.string.some_error));
        }
        Log.d("BaseActivity", "onApiError() called with: message = [" + message + "]");

    }

    public void openTermsAndConditions(String termsUrl) {
        try {
            String selectedLanguage = preferences.getSelectedLang();
            // The URL pattern comes from ShareUtils.getUrlFormat and is filled with the selected
            // language code. A bad pattern, or no app to open the link, is printed rather than
            // thrown.
            String url = String.format(Locale.getDefault(), ShareUtils.getUrlFormat(termsUrl), selectedLanguage);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            Log.d("BaseActivity", "showTermAndCondition() called with: termsUrl = [" + url + "]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {

        Log.d("BaseActivity", "showLoading: ");
        try {
            // The dialog is created in onCreate; any exception thrown by show is printed and
            // ignored.
            if (progressDialog != null) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {

        Log.d("BaseActivity", "hideLoading: ");
        try {
            // Does nothing once the activity is finishing or destroyed, and cancels the dialog
            // only while it is showing.
            if (!isFinishing() && !isDestroyed()) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initActionBar() {
        // Rebuilt on every onStart; setScreenName reaches only the controller that exists at the
        // time of the call.
        actionBarController = new ActionBarController(this, getSupportActionBar());
        actionBarController.setListener(this);

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }
}
