/*
 * Top-level model of the subscription info response: Gson maps the "stripe", "subscription" and
 * "user" keys into Stripe, Subscription and User. Any of the three stays null when its key is
 * absent or JSON null. For example, getSubscription().getExpiryDate().getDate() needs a null check
 * at both getSubscription() and getExpiryDate().
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfoResponse
{
    @SerializedName("stripe")
    private Stripe stripe;

    @SerializedName("subscription")
    private Subscription subscription;

    @SerializedName("user")
    private User user;

    public Stripe getStripe()
    {
       return stripe;
    }

    public Subscription getSubscription()
    {
       return subscription;
    }

    public User getUser()
    {
       return user;
    }

    public void setStripe(Stripe stripe)
    {
        this.stripe = stripe;
    }

    public void setSubscription(Subscription subscription)
    {
        this.subscription = subscription;
    }

    public void setUser(User user)
    {
        this.user = user;
    }

    @Override
    public String toString()
    {
        // Each nested object prints through its own toString, so the whole response tree appears
        // in one string.
        return 
                "SubscriptionInfoResponse{" + 
                        "stripe = '" + stripe + '\'' + 
                        ",subscription = '" + subscription + '\'' + 
                        ",user = '" + user + '\'' + 
                        "}";
        }
}
