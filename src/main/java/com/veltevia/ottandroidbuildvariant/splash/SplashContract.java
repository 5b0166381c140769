/*
 * Declares the splash MVP contract: presenter actions, view callbacks, the client-detection source
 * with its listeners, and ApiType, which selects how operator info is fetched.
 */
package com.veltevia.ottandroidbuildvariant.splash;

import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.google.gson.JsonObject;

public interface SplashContract {

    /**
     * SplashPresenterImpl compares the view's type by name. TYPE_API_RESONSE parses a JSON
     * response, and any other value takes the listener-callback path.
     */
    enum ApiType {
        TYPE_API_RESONSE, TYPE_CUSTOM_HEADER
    }

    interface SplashPresenter extends BasePresenter {

        void checkSubscription(SubscriptionContract.ResultCallback callback);

        /**
         * When shouldProceed is false the presenter goes straight home. Otherwise the stored token
         * state chooses onProceed or onProceedBlocked, after operator detection when
         * shouldCheckOperator is set.
         */
        void routeAfterSplash(boolean shouldProceed, boolean shouldCheckOperator);

        void loginAnonymously();
    }

    interface MsisdnOperatorCallback {
        void onClientInfo(String msisdn, String operator);
    }

    /**
     * getClientInfo reports through these callbacks, and each fetch path acts on only some of
     * them.
     */
    interface ClientInfoListener extends MsisdnOperatorCallback {

        void onClientDetected(JsonObject object, String info);


        void onClientError(String message);
    }

    interface SplashView extends BaseView {


        void navigateToHome();


        ApiType getApiType();

        void onProceed();

        void onProceedBlocked();

        String getBaseUrl();

        void onTokenReceived(String token);
    }

    interface ClientInfoSource extends LoginContract.LoginApi {
        void getClientInfo(String baseUrl, ClientInfoListener listener);
    }


}
