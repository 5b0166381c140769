/*
 * Interfaces that connect the login pieces. A host exposes the presenter and the phone and country
 * entries. The presenter drives token and OTP requests through LoginApi. Results come back through
 * LoginCallback for tokens and OtpSendView for the OTP and login screens. LoginType is the
 * argument that login takes.
 */
package com.veltevia.ottandroidbuildvariant.login;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.login.model.TokenResponse;

public interface LoginContract {

    enum LoginType {
        TYPE_DEFAULT, TYPE_OTP_VERIFIED, TYPE_ANONYMOUS, TYPE_FACEBOOK, TYPE_MSISDN_LOGIN
    }

    interface LoginApi {
        ApiResult<TokenResponse> generateToken(Object postBody);

        ApiResult<TokenResponse> sentOtp(String token, Object postBody);
    }

    interface LoginPresenter {
        void login(LoginType type);

        void setView(LoginCallback loginView);

        void loginWithMsisdn(String phoneNo, String countryCode);

        void loginWithOtpVerified(String phoneNo, String countryCode, String otp, String operator);

        void sendOtp(String msisdn, String operator);
    }

    interface LoginCallback {
        void onToken(String token);

        void onFailed(String msg);
    }

    interface OtpSendView extends BaseView {
        void onOtpSendSuccess();

        void onOtpSendFailure(String msg);

        void onLoginSuccess();

        void onLoginReset();

        /**
         * The empty default lets views that ignore this case skip overriding it.
         */
        default void onFacebookLoginRequired() {
        }
    }

    interface LoginHost {
        LoginPresenter getPresenter();

        String getPhoneNumber();

        void setOtpMsisdn(String phoneNumber);

        String getCountryNameCode();

        void setCountryNameCode(String countryNameCode);

        void onWrongNumber();
    }
}
