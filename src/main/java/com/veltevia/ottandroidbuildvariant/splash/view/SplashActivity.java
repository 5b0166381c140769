/*
 * Splash screen for this build variant. On create it shows the installed version, sets the session
 * operator and builds the splash and login presenters. When online, it then either takes the
 * blocked path or asks the splash presenter to route. Proceeding schedules a version check 500 ms
 * later on the main looper, and onDestroy cancels anything still pending. Going home depends on
 * hasValidData, which only showDialogWithTitle sets; without it the activity shows a toast and
 * finishes.
 */
package com.veltevia.ottandroidbuildvariant.splash.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.model.DefaultTokenInteractor;
import com.veltevia.ottandroidbuildvariant.login.presenter.LoginPresenterImpl;
import com.veltevia.ottandroidbuildvariant.splash.BaseSplashActivity;
import com.veltevia.ottandroidbuildvariant.splash.SplashBindings;
import com.veltevia.ottandroidbuildvariant.splash.SplashContract;
import com.veltevia.ottandroidbuildvariant.splash.model.BaseSplashInteractorImpl;
import com.veltevia.ottandroidbuildvariant.splash.model.VersionCheckModel;
import com.veltevia.ottandroidbuildvariant.splash.presenter.SplashPresenterWrapper;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class SplashActivity extends BaseSplashActivity {

    private SplashBindings.PresenterContract splashPresenter;
    private LoginContract.LoginPresenter loginPresenter;
    private CustomTextViewRegular appVersionText;
    /**
     * Main-looper handler, so the delayed version check runs on the UI thread; onDestroy clears
     * all of its messages so the check cannot fire after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only in showDialogWithTitle. If that callback never arrives it stays false, and
     * navigateToHome then refuses and closes.
     */
    private boolean hasValidData;

    private void initTabs() {
        // Both presenters use this activity as their view and share the same preferences; they
        // must exist before any routing call, which is why onCreate runs initTabs before the
        // network branch.
        splashPresenter = new SplashPresenterWrapper(this, getPreferences(), new BaseSplashInteractorImpl());
        loginPresenter = new LoginPresenterImpl(this, getPreferences(), new DefaultTokenInteractor());
    }

    @Override
    public void navigateToHome() {
        if (hasValidData) {
            super.navigateToHome();
        }else {
            Toast.makeText(this, getResources().getString(R.string.required_proper_data_connection_msg), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Reached only on the valid path, because the else branch returns after finishing.
        Log.d("SplashActivity", "navigateToHome() called");
    }

    @Override
    public void onProceed() {
        super.onProceed();
      // The delay starts after the base class's onProceed work; if the activity is destroyed
      // first, onDestroy removes this runnable.
      handler.postDelayed(versionCheckRunnable, 500);
    }

    private Runnable versionCheckRunnable = new Runnable() {
        public void run() {
            // The model is built fresh at the moment the check fires.
            splashPresenter.checkVersion(createVersionCheckModel());
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void onProceedBlocked() {
        super.onProceedBlocked();
        // onCreate calls this directly when refreshInvalidToken is set, so the anonymous login
        // replaces the normal routeAfterSplash call.
        splashPresenter.loginAnonymously();
        Log.d("SplashActivity", "userHasNoLogHistory() called");
    }

    @Override
    public SplashContract.ApiType getApiType() {
        return SplashContract.ApiType.TYPE_API_RESONSE;
    }

    @Override
    public void showDialogWithTitle(String data, String dataProvider) {
        // usable when the carrier header names the operator or the number itself qualifies
        hasValidData = "airtel".equalsIgnoreCase(dataProvider)
                || CommonUtils.isMsisdnWith88016(data);
    }

    @Override
    public void onTokenReceived(String token) {
        // A received token re-enters the proceed path, which schedules another version check.
        onProceed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appVersionText = findViewById(R.id.tvAppVersion);

        VersionCheckModel versionCheckModel = createVersionCheckModel();
        // The same builder that feeds the version check also supplies the displayed version text.
        appVersionText.setText("Version : " + versionCheckModel.getInstalledVersion());


        // The operator is set before the presenters are built, and the allowed operator is copied
        // from it.
        AppSession.operator = "airtel";
        AppSession.allowedTelcoOperator = AppSession.operator;
        initTabs();
        if (isNetworkAvailable()) {
            if (refreshInvalidToken) {
                onProceedBlocked();
            } else {
                splashPresenter.routeAfterSplash(true, true);
            }
        } else {
            // Offline start does no routing: it shows a message and closes after 500 ms.
            showMessage(R.string.network_error_msg);
            finishAfterDelay(500);
        }
    }
}
