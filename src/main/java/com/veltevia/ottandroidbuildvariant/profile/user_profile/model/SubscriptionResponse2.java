/*
 * Gson envelope whose subscription field holds the Subscription2; the presenter passes it,
 * possibly null, to the renderer, which treats null as no subscription.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse2 {

    @SerializedName("subscription")
    private Subscription2 subscription;

    public Subscription2 getSubscription() {
        return subscription;
    }

    @Override
    public String toString() {
        return "SubscriptionResponse{" +
               "subscription=" + subscription +
               '}';
    }
}
