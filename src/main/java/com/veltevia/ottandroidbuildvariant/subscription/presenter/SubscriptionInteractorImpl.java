/*
 * Runs the subscription actions (subscribe, OTP request, OTP verification and coupon redemption)
 * against a SubscriptionApi and reports to listeners and the attached view. Each action first
 * checks the network through the view. When offline, it shows a no-network error and returns
 * without calling any listener. Otherwise it shows progress, enqueues the request and hides
 * progress in both result handlers. Subscribe and redeem also pass successful replies to the
 * analytics controller, and subscribe uses the stored view as its own listener.
 */
package com.veltevia.ottandroidbuildvariant.subscription.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.ErrorType;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.presenter.BasePresenterImpl;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.otp.OtpRequestBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.otp.TelcoOtpResponseBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req.SubcriptionReqBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.Subscription;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.SubscriptionResponse;
import com.google.gson.JsonObject;

public class SubscriptionInteractorImpl
        extends BasePresenterImpl
        implements SubscriptionContract.SubscriptionInteractor {

    private SubscriptionContract.SubscriptionActionView view;
    private SubscriptionContract.SubscriptionApi subscriptionApi;

    public SubscriptionInteractorImpl(
            @NonNull SubscriptionContract.SubscriptionActionView view,
            PrefsStore prefs,
            @NonNull SubscriptionContract.SubscriptionApi apiSource) {

        // The superclass keeps prefs, and every request reads them back through getPrefs.
        super(prefs);
        attachView(view);
        this.view = view;
        this.subscriptionApi = apiSource;
    }



    @Override
    public void subscribe(Object subscriptionReqBody) {
        // The view doubles as the SubscriptionListener, so results land in the view's onSuccess or
        // onError.
        subscribeWithResponse(subscriptionReqBody, view);
    }

    @Override
    public void verifySubscription(Object reqBody, final SubscriptionContract.ResultCallback listener) {

        // When offline the listener is never called, so the caller sees only the view's error.
        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();

        subscriptionApi.verifyOtp(reqBody, getPrefs()).enqueue(new ApiResult.ResultListener<JsonObject>() {
            @Override
            public void onError(ApiError error) {
                // Any request error maps to onFailure, and the error details are dropped.
                listener.onFailure();

                view.hideProgress();
            }

            @Override
            public void onSuccess(JsonObject data) {
                view.hideProgress();

                try {
                    // Success needs a code field whose text equals SUCCESS ignoring case:
                    // "success" passes and "FAILED" fails. A missing code field or null data
                    // throws inside the try and also ends in onFailure.
                    String status = data.get("code").getAsString();
                    if("SUCCESS".equalsIgnoreCase(status)) {
                        listener.onSuccess2();
                    } else {
                        listener.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure();
                }

                Log.d("SubscriptionPresenterIm", "onSuccess() called with: data = [" + data + "]");
            }
        });
    }

    public void subscribeWithResponse(Object subscriptionReqBody, final SubscriptionContract.SubscriptionListener listner) {

        // Built before the network check, but used only once the request is enqueued.
        final ApiResult.ResultListener handler =
                new ApiResult.ResultListener<SubscriptionResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        view.hideProgress();
                        listner.onError(error.getMessage());
                    }

                    @Override
                    public void onSuccess(SubscriptionResponse data) {
                        view.hideProgress();
                        // Called before the null check below, so it receives the reply even when
                        // that reply is null.
                        AnalyticsController.getApi().updateProfileInfo(data);

                        // With a null reply the listener gets no call. With a reply, onSuccess
                        // fires whether or not a subscription is present; only the subscribe
                        // tracking depends on it.
                        if (data != null) {
                            if(data.getData() != null) {
                                Subscription subscription = data.getData().getSubscription();
                                if(subscription != null) {
                                    FirebaseAnalyticsHelper.getInstance().trackSubscribe(String.valueOf(subscription.getPackageId()), subscription.getKeyword());
                                }
                            }
                            listner.onSuccess();
                        }
                    }
                };

        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();
        subscriptionApi.subscribeApi(subscriptionReqBody, getPrefs()).enqueue(handler);
    }

    @Override
    public void requestOtp(String msisdn, int packageId, String gatewayName,
                           final SubscriptionContract.OtpListener listener) {

        // A null listener stops everything before the network check, so no progress or error is
        // shown.
        if (listener == null) {
            return;
        }

        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();

        // gatewayName, packageId and msisdn are packed into one request body.
        subscriptionApi.fetchTelcoOtp(getPrefs(), OtpRequestBody.newInstance(gatewayName, packageId, msisdn))
                .enqueue(new ApiResult.ResultListener<TelcoOtpResponseBody>() {
                    @Override
                    public void onError(ApiError error) {
                        listener.onOtpError(buildErrorMessage(error));
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(TelcoOtpResponseBody data) {
                        view.hideProgress();

                        try {
                            // If reading the transaction id fails, for example on null data or a
                            // null data section, success is still reported with a null id.
                            listener.onOtpSuccess(data.getData().getOtpTrasactionId());
                        } catch (Exception ex) {
                            listener.onOtpSuccess(null);
                            ex.printStackTrace();
                        }
                    }
                });
    }




    @Override
    public void redeemCode(String couponCode, final SubscriptionContract.SubscriptionListener listener) {
        final ApiResult.ResultListener handler = new ApiResult.ResultListener<SubscriptionResponse>() {
            @Override
            public void onError(ApiError error) {
                view.hideProgress();
                // Here the listener and error are null-checked, so progress is still hidden when
                // either is null.
                if (null != listener && null != error) {
                    listener.onError(error.getMessage());
                }
            }

            @Override
            public void onSuccess(SubscriptionResponse response) {
                view.hideProgress();
                AnalyticsController.getApi().updateProfileInfo(response);

                if (null != listener) {
                    listener.onSuccess();
                }
            }
        };

        if (!view.isNetworkAvailable()) {
            view.showError(ErrorType.NO_NETWORK, R.string.network_error_msg);
            return;
        }

        view.showProgress();

        subscriptionApi
                .redeemApi(SubcriptionReqBody.getRedeemReqbody(couponCode), getPrefs())
                .enqueue(handler);
    }
}
