/*
 * Wraps the single customerId string that Gson reads from the stripe object in Data; it is null
 * when the key is absent.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class Stripe{

	@SerializedName("customerId")
	private String customerId;

	public String getCustomerId(){
		return customerId;
	}

	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}

	@Override
 	public String toString(){
		return 
			"Stripe{" +
			"customerId = '" + customerId + '\'' + 
			"}";
		}
}
