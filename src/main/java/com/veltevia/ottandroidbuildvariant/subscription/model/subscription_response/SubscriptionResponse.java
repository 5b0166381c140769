/*
 * Top-level Gson model of a subscription call's reply: a code string, a message string and the
 * Data payload.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse{

	/**
	 * Kept as a string, so checks against it must compare text with equals, not numbers.
	 */
	@SerializedName("code")
	private String code;

	/**
	 * Null when the key is absent, so callers should null-check before reaching
	 * getData().getSubscription().
	 */
	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	public String getCode(){
		return code;
	}

	public Data getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setData(Data data){
		this.data = data;
	}

	public void setMessage(String message){
		this.message = message;
	}

	@Override
 	public String toString(){
		return 
			"SubscriptionResponse{" + 
			"code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
