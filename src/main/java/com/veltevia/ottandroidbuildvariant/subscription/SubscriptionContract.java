/*
 * Groups the subscription feature's contracts: views, callback interfaces, interactor and
 * presenter operations, and API sources that return ApiResult wrappers. SubscriptionInteractorImpl
 * implements SubscriptionInteractor over SubscriptionApi and reports through ResultCallback,
 * SubscriptionListener and OtpListener. SubscriptionPresenter drives a PackageView from a
 * PackageApi.
 */
package com.veltevia.ottandroidbuildvariant.subscription;

import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.otp.TelcoOtpResponseBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response.SubscriptionInfoResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.SubscriptionResponse;
import com.google.gson.JsonObject;

import java.util.List;

public interface SubscriptionContract {

    /**
     * An action view takes both result styles itself, which lets the interactor's subscribe pass
     * the view as its own SubscriptionListener.
     */
    interface SubscriptionActionView extends
            BaseView, SubscriptionContract.ResultCallback, SubscriptionContract.SubscriptionListener {

    }



    interface SubscriptionInteractor {
        /**
         * Takes no listener: the implementation reports to the view it was built with.
         */
        void subscribe(Object subscriptionReqBody);

        void verifySubscription(Object reqBody, ResultCallback listener);

        void requestOtp(String msisdn, int packageId, String gatewayName, OtpListener listener);

        void redeemCode(String couponCode, SubscriptionContract.SubscriptionListener subscriptionListener);
    }

    /**
     * Because success here is onSuccess2, a type implementing both this and SubscriptionListener,
     * as SubscriptionActionView does, keeps two separate success methods.
     */
    interface ResultCallback {
        void onSuccess2();
        void onFailure();
    }
    interface SubscriptionListener {
        void onSuccess();
        void onError(String errorMsg);
    }


    interface OtpListener {
        /**
         * The interactor passes null here when the reply's transaction id cannot be read.
         */
        void onOtpSuccess(String otpTransId);
        void onOtpError(String errorMessage);
    }




    interface PackageListener {
        void onPackageLoaded(PackageInfo pkg);
        void onPackageError(String errMessage);
    }






    interface PackageView extends BaseView {
        void showPackages(List<PackageInfo> items);
        void showSubscribedPackage(PackageInfo subscribedPackage);
    }

    /**
     * Each method returns an ApiResult, so the caller chooses when to enqueue and receives the
     * outcome through a ResultListener.
     */
    interface PackageApi {
        ApiResult<List<PackageInfo>> fetchPackages(PrefsStore prefs);
        ApiResult<List<PackageInfo>> fetchPackagesForSelection(PrefsStore prefs, String selectionKey, String selectionValue);
        ApiResult<List<PackageInfo>> fetchActivePackages(PrefsStore prefs);
    }


    interface SubscriptionPresenterContract {
        void subscribeToPackage(String selectionKey, String selectionValue);
        void loadPackages();
    }

    interface SubscriptionApi {
        ApiResult<JsonObject> verifyOtp(Object verifyOtpReqBody, PrefsStore prefs);
        ApiResult<SubscriptionInfoResponse> fetchSubscriptionInfo(PrefsStore prefs);
        ApiResult<TelcoOtpResponseBody> fetchTelcoOtp(PrefsStore prefs, Object otpReqBody);
        ApiResult<SubscriptionResponse> subscribeApi(Object subscriptionReqBody, PrefsStore prefs);
        ApiResult<SubscriptionResponse> redeemApi(Object reqBody, PrefsStore prefs);
    }


}
