/*
 * Groups the nested Stripe, Subscription and User models that Gson fills from the keys of the same
 * names inside a SubscriptionResponse.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class Data{

	@SerializedName("stripe")
	private Stripe stripe;

	@SerializedName("subscription")
	private Subscription subscription;

	@SerializedName("user")
	private User user;

	public Stripe getStripe(){
		return stripe;
	}

	public Subscription getSubscription(){
		return subscription;
	}

	public User getUser(){
		return user;
	}

	public void setStripe(Stripe stripe){
		this.stripe = stripe;
	}

	public void setSubscription(Subscription subscription){
		this.subscription = subscription;
	}

	public void setUser(User user){
		this.user = user;
	}

	@Override
 	public String toString(){
		// Each part is null when its key is missing, and string concatenation then prints null
		// instead of failing.
		return 
			"Data{" + 
			"stripe = '" + stripe + '\'' + 
			",subscription = '" + subscription + '\'' + 
			",user = '" + user + '\'' + 
			"}";
		}
}
