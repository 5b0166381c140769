/*
 * Fetches the user's subscription info, reduces it to a yes/no callback and updates analytics user
 * properties. A reply counts as subscribed only when it holds a subscription whose package id is
 * above zero. A request error, null response, missing subscription or package id of zero or less
 * all end in onFailure. Analytics are updated before the callback runs, so the callback sees the
 * properties already set.
 */
package com.veltevia.ottandroidbuildvariant.subscription.presenter;

import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response.Subscription;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response.SubscriptionInfoResponse;
import com.veltevia.ottandroidbuildvariant.subscription.remote.SubscriptionRemoteSource;

public class SubscriptionInfoManager {


    public void fetchSubscriptionInfo(PrefsStore prefs, final SubscriptionContract.ResultCallback callback) {
        // Without a callback no request is made, since the result would have no receiver.
        if (null == callback) {
            return;
        }

        new SubscriptionRemoteSource()
                .fetchSubscriptionInfo(prefs)
                .enqueue(new ApiResult.ResultListener<SubscriptionInfoResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        // A request error is treated as "no subscription" for analytics as well as
                        // for the caller.
                        FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenUserHasNoSubscription();
                        callback.onFailure();
                    }

                    @Override
                    public void onSuccess(SubscriptionInfoResponse data) {
                        // Runs before the checks below; it returns early on null data or a null
                        // subscription, leaving analytics untouched in those cases.
                        updateSubscriptionState(data);
                        try {
                            if (null != data && null != data.getSubscription()) {
                                // Example: package id 12 gives onSuccess2, while package id 0
                                // gives onFailure.
                                if (data.getSubscription().getPackageId() > 0) {
                                    callback.onSuccess2();
                                } else {
                                    callback.onFailure();
                                }
                            } else {callback.onFailure();}
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure();
                        }
                    }
                });

    }


    private void updateSubscriptionState(SubscriptionInfoResponse response) {
        if (response == null)
            return;

        Subscription userSubscription = response.getSubscription();
        if (userSubscription == null)
            return;

        // The ever-subscribed flag is recorded whether or not there is a current package.
        FirebaseAnalyticsHelper.getInstance().setIsSubscribedBefore(userSubscription.isHasUserEverSubscribed());

        if(userSubscription.getPackageId() > 0) {
            int packageId = userSubscription.getPackageId();
            String keyword = userSubscription.getKeyword();
            // The id is sent as text, so 12 becomes "12", together with the keyword.
            FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenUserHasSubscription(String.valueOf(packageId),keyword);
        } else {
            FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenUserHasNoSubscription();
        }
    }




}
