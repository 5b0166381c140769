/*
 * Drives the splash flow for a SplashView. routeAfterSplash either navigates home or, depending on
 * whether an access token is stored, proceeds or blocks, and it can first detect the subscriber's
 * number and operator and auto-login with them. Detection goes through the injected
 * ClientInfoSource in one of two ways chosen by the view's ApiType, and both ways end in a single
 * MsisdnOperatorCallback. Login is delegated to an internal LoginPresenterImpl whose callback
 * target is replaced by setView before each login.
 */
package com.veltevia.ottandroidbuildvariant.splash.presenter;

import android.util.Log;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.client_detection.model.ResClientDetection;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.presenter.LoginPresenterImpl;
import com.veltevia.ottandroidbuildvariant.login.view.PhoneValidator;
import com.veltevia.ottandroidbuildvariant.splash.SplashContract;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.presenter.SubscriptionInfoManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class SplashPresenterImpl extends BasePresenterImpl implements SplashContract.SplashPresenter {

    private SplashContract.SplashView      view;
    private final SplashContract.ClientInfoSource clientInfoApi;
    /**
     * Shares this presenter's view, prefs and API; setView swaps only its callback target.
     */
    private       LoginContract.LoginPresenter    loginPresenter;

    public SplashPresenterImpl(SplashContract.SplashView view, PrefsStore prefsStore, SplashContract.ClientInfoSource clientInfoApi) {
        super(prefsStore);
        this.view = view;
        this.clientInfoApi = clientInfoApi;
        loginPresenter = new LoginPresenterImpl(view, prefsStore, clientInfoApi);
        attachView(view);
    }

    /**
     * A stored token allows the app to proceed; without one the view is told it is blocked.
     */
    private void proceedToHome(boolean isTokenAvailable) {
        if (isTokenAvailable) view.onProceed();
        else view.onProceedBlocked();
    }

    /**
     * Tries auto-login only when a detected number differs from the stored one and PhoneValidator
     * allows it. For example, stored "A" and detected "A" skip login and go to proceedToHome.
     * Login success calls onProceed even without a prior token, and login failure falls back to
     * the token check.
     */
    private void detectOperatorAndLogin(final boolean isTokenAvailable) {
        SplashContract.MsisdnOperatorCallback callback = new SplashContract.MsisdnOperatorCallback() {
            @Override public void onClientInfo(String msisdn, String country) {
                if (msisdn != null) {
                    // The dialog appears for any detected number, before the allowed check.
                    view.showDialogWithTitle(msisdn, country);

                    if (!getPrefs().getMsisdn()
                                   .equals(msisdn) && PhoneValidator.isPhoneAllowed(msisdn, country)) {
                        LoginContract.LoginCallback callback = new LoginContract.LoginCallback() {

                            @Override public void onToken(String token) {
                                view.showMessage(R.string.login_success_msg);
                                view.onProceed();

                                Log.d("SplashPresenterImpl", "requestMsisdnAutoLogin onToken() called with: token = [" + token + "]");
                            }


                            @Override public void onFailed(String msg) {
                                proceedToHome(isTokenAvailable);
                                Log.d("SplashPresenterImpl", "onFailed() called with: msg = [" + msg + "]");
                            }

                        };
                        // Login always uses the fixed code "BD"; the detected country is used only
                        // for the PhoneValidator check.
                        autoLogin(msisdn, callback, "BD");
                        // Skips the fallback below, so only the login callback decides what
                        // happens next.
                        return;
                    }
                }
                proceedToHome(isTokenAvailable);

            }

        };

        // Compares the names ignoring case, which matches the constants exactly.
        if (SplashContract.ApiType.TYPE_API_RESONSE.name()
                                                   .equalsIgnoreCase(view.getApiType()
                                                                         .name())) {
            fetchClientInfo(view.getBaseUrl(), callback);
        }
        else {
            fetchOperatorInfo(view.getBaseUrl(), callback);
        }

    }

    @Override public void checkSubscription(SubscriptionContract.ResultCallback callback) {
        new SubscriptionInfoManager().fetchSubscriptionInfo(getPrefs(), callback);
    }

    /**
     * setView must come before loginWithMsisdn so that this callback receives the result.
     */
    public void autoLogin(String msisdn, LoginContract.LoginCallback callback, String countryIso) {
        loginPresenter.setView(callback);
        loginPresenter.loginWithMsisdn(msisdn, countryIso);
    }

    /**
     * The callback receives the embedded msisdn and operator. A missing embedded object, a null
     * parse result, malformed JSON or an error each give (null, null), so every detection or error
     * outcome reaches the callback exactly once.
     */
    public void fetchClientInfo(String baseUrl, final SplashContract.MsisdnOperatorCallback callback) {
        clientInfoApi.getClientInfo(baseUrl, new SplashContract.ClientInfoListener() {
            @Override public void onClientDetected(JsonObject jsonObject, String url) {

                try {
                    Gson gson = new GsonBuilder().create();
                    ResClientDetection detection = gson.fromJson(jsonObject, ResClientDetection.class);
                    if (detection != null && detection.getEmbedded() != null) {
                        String msisdn = detection.getEmbedded()
                                                 .getMsisdn();
                        String country = detection.getEmbedded()
                                                  .getOperator();
                        callback.onClientInfo(msisdn, country);
                    }
                    else {
                        callback.onClientInfo(null, null);
                    }

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    callback.onClientInfo(null, null);
                }


            }

            @Override public void onClientError(String message) {
                callback.onClientInfo(null, null);
            }

            // This path ignores direct info reports and relies on onClientDetected or
            // onClientError.
            @Override public void onClientInfo(String msisdn, String country) {
                // intentionally blank
            }


        });
    }


    /**
     * With null prefs and shouldProceed true, nothing happens and the view is never called.
     */
    @Override public void routeAfterSplash(boolean shouldProceed, boolean shouldCheckOperator) {

        if (!shouldProceed) {
            view.navigateToHome();
        }
        else {
            if (getPrefs() != null) {
                boolean isTokenAvailable = getPrefs().hasAccessToken();
                if (shouldCheckOperator) {
                    //check operator
                    detectOperatorAndLogin(isTokenAvailable);
                }
                else {
                    proceedToHome(isTokenAvailable);
                }

            }
        }
    }


    /**
     * Failure messages map to views. Any-case "Data provider not allowed" shows the network toast,
     * a message containing "HTTP_PROXY_AUTH (407)" shows the data-connection toast, and anything
     * else, including null, goes to showErrorText.
     */
    @Override public void loginAnonymously() {
        LoginContract.LoginCallback loginCallback = new LoginContract.LoginCallback() {
            @Override public void onToken(String token) {
                view.onTokenReceived(token);
                Log.d("SplashPresenterImpl", "onToken() called with: token = [" + token + "]");
            }

            @Override public void onFailed(String msg) {
                if ("Data provider not allowed".equalsIgnoreCase(msg)) {
                    view.showToast(R.string.network_error_msg);
                }
                else if (msg != null && msg.contains("HTTP_PROXY_AUTH (407)")) {
                    view.showToast(R.string.required_proper_data_connection_msg);
                }
                else view.showErrorText(msg);
                Log.d("SplashPresenterImpl", "onFailed() called with: msg = [" + msg + "]");
            }

        };


        loginPresenter.setView(loginCallback);
        loginPresenter.login(LoginContract.LoginType.TYPE_ANONYMOUS);
    }

    /**
     * delivered makes the callback fire at most once, even if the source reports both an error and
     * info. JSON detections are ignored on this path.
     */
    public void fetchOperatorInfo(String baseUrl, final SplashContract.MsisdnOperatorCallback callback) {
        clientInfoApi.getClientInfo(baseUrl, new SplashContract.ClientInfoListener() {
            private boolean delivered;

            @Override public void onClientError(String message) {
                if (delivered) return;
                delivered = true;
                callback.onClientInfo(null, null);
            }

            @Override public void onClientInfo(String msisdn, String country) {
                if (delivered) return;
                delivered = true;
                callback.onClientInfo(msisdn, country);
            }

            @Override public void onClientDetected(JsonObject jsonObject, String url) {
            }
        });
    }


}
