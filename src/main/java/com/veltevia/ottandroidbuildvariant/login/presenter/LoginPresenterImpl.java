/*
 * Presenter that runs the login flows and records the outcome in the shared PrefsStore. Facebook,
 * anonymous, MSISDN and OTP logins record a LoginType. All token requests except Facebook report
 * back to one shared tokenCallback. On success, that callback saves the token and session data,
 * switches notification topics, logs analytics and tells one attached view. OTP sending goes
 * through its own listener and does not change login state. Which view fields are set depends on
 * the constructor used plus setView, and each login path needs its own one: anonymous needs
 * anonymousInteractor, MSISDN needs loginView, and OTP needs otpView.
 */
package com.veltevia.ottandroidbuildvariant.login.presenter;

import android.util.Log;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.LoginMethod;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.TopicSubscriptionManager;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.model.AnonymousRqBody;
import com.veltevia.ottandroidbuildvariant.login.model.MsisdnLoginRequestBody;
import com.veltevia.ottandroidbuildvariant.login.model.TokenResponse;
import com.facebook.AccessToken;
import com.google.gson.JsonObject;

public class LoginPresenterImpl extends BasePresenterImpl implements LoginContract.LoginPresenter {
    /**
     * Set only through setView. loginWithMsisdn does nothing while it is null.
     */
    private LoginContract.LoginCallback loginView;

    private LoginContract.LoginApi tokenInteractor;

    /**
     * Set only by the BaseView constructor. It is used only by loginAnonymously, for the network
     * check and the error message.
     */
    private BaseView anonymousInteractor;
    private LoginContract.OtpSendView otpView;


    /**
     * The last number handed to a login request. It is read back in onTokenReceived when the
     * response arrives.
     */
    private String msisdn;

    /**
     * Holds the most recent login call's type. The shared callback reads it when a response
     * arrives, so a second login call made before an earlier reply arrives changes how that
     * earlier reply is handled.
     */
    private LoginContract.LoginType loginType;

    private ApiResult.ResultListener<TokenResponse> tokenCallback = new ApiResult.ResultListener<TokenResponse>() {
        @Override
        public void onError(ApiError error) {

            // Any token failure falls back to anonymous topics. Unlike success, both views are
            // told when both are set.
            TopicSubscriptionManager.getInstance().switchToAnonymous();
            if (loginView != null) {
                loginView.onFailed(buildErrorMessage(error));
            }
            if (otpView != null) {
                otpView.hideProgress();
                handleErrorResponse(error);
            }

        }

        @Override
        public void onSuccess(TokenResponse response) {
            // Session data is stored before topics, analytics and views react, so code in a view's
            // handler already sees the new token in prefs.
            onTokenReceived(response.token);
            if (LoginContract.LoginType.TYPE_ANONYMOUS == loginType) {
                TopicSubscriptionManager.getInstance().switchToAnonymous();
            } else {
                TopicSubscriptionManager.getInstance().switchToLoggedIn();
            }
            FirebaseAnalyticsHelper.getInstance().trackLogin(getLoginMethod());

            // Only one view hears of success. If both are set, loginView wins, and otpView gets
            // hideProgress and onLoginSuccess only when loginView is null.
            if (loginView != null) {
                loginView.onToken(response.token);
            }else if (otpView != null){
                otpView.hideProgress();
                otpView.onLoginSuccess();
            }
        }
    };

    /**
     * Does not attach the view. Any LoginCallback must be supplied separately with setView.
     */
    public LoginPresenterImpl(BaseView loginView, PrefsStore prefsStore, LoginContract.LoginApi tokenInteractor) {
        super(prefsStore);
        this.tokenInteractor = tokenInteractor;
        this.anonymousInteractor = loginView;
    }

    /**
     * The only constructor that sets otpView, which OTP sending and OTP login require.
     */
    public LoginPresenterImpl(LoginContract.OtpSendView otpView, PrefsStore prefsStore, LoginContract.LoginApi tokenInteractor) {
        super(prefsStore);
        this.tokenInteractor = tokenInteractor;
        this.otpView = otpView;
        attachView(otpView);
    }

    /**
     * When loginType is null nothing is saved, although onSuccess still carries on with topic
     * switching and view callbacks.
     */
    private void onTokenReceived(String token) {
        if (loginType == null) {
            return;// unknown login type
        }

        // The session is cleared first, so the token stored next cannot be wiped by that clear.
        getPrefs().clearSession();
        getPrefs().setAccessToken(token);

        // Comparing names ignoring case gives the same answer as comparing the enum constants
        // themselves.
        boolean isAnonymous = LoginContract.LoginType.TYPE_ANONYMOUS.name().equalsIgnoreCase(loginType.name());

        // The number is saved only for non-anonymous logins. Example: "+15550001111" is stored as
        // "15550001111".
        if (msisdn != null && !isAnonymous) {
            msisdn = msisdn.replace("+", "");
            getPrefs().setMsisdn(msisdn);
            AnalyticsController.getApi().onUserLoggedIn(loginType.name());

        }

        getPrefs().setTokenType(loginType.name());
        // Anonymous logins store their type and a token but are marked as not logged in.
        getPrefs().setLoggedIn(!isAnonymous);
        //for firebase analytics
        FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenLogin(getPrefs().getMsisdn(), null);

    }


    /**
     * Requires otpView and a non-null phoneNo, since both are dereferenced at once. The number is
     * stripped before it goes into the body and into msisdn, so "+15550001111" travels as
     * "15550001111".
     */
    private void loginWithOtp(String phoneNo, String countryCode, String otp, String operator) {

        phoneNo = phoneNo.replace("+", "");

        if (otpView.isNetworkAvailable()) {

            otpView.showProgress();

            MsisdnLoginRequestBody body = MsisdnLoginRequestBody.getOtpBasedRequestBody(getPrefs().getDeviceId(),
                    phoneNo, countryCode, otp, operator);
            msisdn = phoneNo;
            tokenInteractor.generateToken(body)
                    .enqueue(tokenCallback);

        } else {

            otpView.showMessage(R.string.network_error_msg);
        }
    }

    /**
     * Requires the BaseView constructor. With no network, nothing is sent and the callback never
     * runs.
     */
    private void loginAnonymously() {
        if (anonymousInteractor.isNetworkAvailable()) {
            tokenInteractor.generateToken(AnonymousRqBody.getAnonymousRequestBody(getPrefs().getDeviceId()))
                    .enqueue(tokenCallback);
        } else {
            anonymousInteractor.showMessage(R.string.network_error_msg);
        }

    }

    /**
     * Only checks the current SDK access token. When it is missing or expired, it asks otpView to
     * start a login and sends no request itself.
     */
    private void loginWithFacebook() {
        AccessToken token = AccessToken.getCurrentAccessToken();

        boolean loggedIn = token != null && !token.isExpired();

        if (!loggedIn && otpView != null) {

            otpView.onFacebookLoginRequired();

        }
    }

    /**
     * **This method used to get current login method**
     *
     * @return String current login method type
     */
    private String getLoginMethod() {
        Log.d("LoginPresenterImpl", "getLoginMethod: ");
        // Only an OTP-verified login maps to a method name. Every other type, and no type, gives
        // null to trackLogin.
        if (loginType == null) return null;

        switch (loginType) {
            case TYPE_OTP_VERIFIED:
                return LoginMethod.OTP;
            default:
                return null;
        }
    }

    /**
     * The type is recorded before dispatch, even for types that fall to the default case and do
     * nothing else.
     */
    @Override
    public void login(LoginContract.LoginType type) {
        this.loginType = type;

        switch (type) {
            case TYPE_FACEBOOK:
                loginWithFacebook();
                break;
            case TYPE_ANONYMOUS:
                loginAnonymously();
                break;
            default:
                break;
        }
    }

    @Override
    public void setView(LoginContract.LoginCallback loginView) {
        this.loginView = loginView;
    }

    /**
     * The type and number are set before the view check, but the request goes out only with a
     * loginView attached. The raw number, '+' included, is kept here and stripped only on success.
     */
    @Override
    public void loginWithMsisdn(String phoneNo, String countryCode) {
        this.loginType = LoginContract.LoginType.TYPE_MSISDN_LOGIN;

        if (loginView != null) {
            this.msisdn = phoneNo;
            MsisdnLoginRequestBody body = MsisdnLoginRequestBody
                    .newInstance(getPrefs().getDeviceId(), phoneNo, countryCode);

            tokenInteractor.generateToken(body)
                    .enqueue(tokenCallback);
        }
    }

    /**
     * Marks the type as OTP-verified, which getLoginMethod reports to analytics as OTP.
     */
    @Override
    public void loginWithOtpVerified(String phoneNo, String countryCode, String otp, String operator) {
        this.loginType = LoginContract.LoginType.TYPE_OTP_VERIFIED;
        loginWithOtp(phoneNo, countryCode, otp, operator);
    }

    /**
     * Uses the current stored access token, so an earlier login, such as an anonymous one,
     * normally has to have saved one. A null number shows a generic error and sends nothing.
     */
    @Override
    public void sendOtp(String msisdn, String operator) {

        if (msisdn == null) {
            otpView.showMessage(R.string.somthing_went_wrong);
            return;
        }

        // Strips only this parameter's copy. The msisdn field keeps its earlier value.
        msisdn = msisdn.replace("+", "");

        if (otpView.isNetworkAvailable()) {
            otpView.showProgress();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("msisdn", msisdn);
            jsonObject.addProperty("operator", operator);

            // Sends a JSON object with msisdn and operator keys. This listener only updates
            // otpView and leaves prefs, topics and loginType unchanged.
            tokenInteractor.sentOtp(getPrefs().getAccessToken(),jsonObject).enqueue(new ApiResult.ResultListener<TokenResponse>() {
                @Override
                public void onError(ApiError error) {
                    otpView.onOtpSendFailure(error.getMessage());
                    otpView.hideProgress();

                }

                @Override
                public void onSuccess(TokenResponse account) {
                    Log.d("LoginPresenterImpl", "onSuccess: TokenResponse: "+account);
                    otpView.hideProgress();
                    otpView.onOtpSendSuccess();
                }
            });

        } else {

            otpView.showMessage(R.string.network_error_msg);

        }
    }

}
