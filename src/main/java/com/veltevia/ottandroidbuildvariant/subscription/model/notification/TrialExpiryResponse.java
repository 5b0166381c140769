/*
 * Holds a trial expiry reply: a code, a message and an integer expiry that stays 0 when its key is
 * missing. Gson fills it from JSON, setters allow building one by hand, and toString prints all
 * three values.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.notification;

import com.google.gson.annotations.SerializedName;

public class TrialExpiryResponse{

	@SerializedName("code")
	private String code;

	@SerializedName("expiry")
	private int expiry;

	@SerializedName("message")
	private String message;

	public String getCode(){
		return code;
	}

	public int getExpiry(){
		return expiry;
	}

	public String getMessage(){
		return message;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setExpiry(int expiry){
		this.expiry = expiry;
	}

	public void setMessage(String message){
		this.message = message;
	}

	@Override
 	public String toString(){
		return 
			"TrialExpiryResponse{" + 
			"code = '" + code + '\'' + 
			",expiry = '" + expiry + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
