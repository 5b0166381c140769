/*
 * Same shape as CurrentDate, used for a Subscription's expiry. The date stays a raw string, so any
 * comparison with the current date has to parse both.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class ExpiryDate{

	@SerializedName("date")
	private String date;

	@SerializedName("timezone")
	private String timezone;

	/**
	 * The snake_case JSON key is mapped onto the camelCase field by the annotation; a missing key
	 * leaves 0.
	 */
	@SerializedName("timezone_type")
	private int timezoneType;

	public String getDate(){
		return date;
	}

	public String getTimezone(){
		return timezone;
	}

	public int getTimezoneType(){
		return timezoneType;
	}

	public void setDate(String date){
		this.date = date;
	}

	public void setTimezone(String timezone){
		this.timezone = timezone;
	}

	public void setTimezoneType(int timezoneType){
		this.timezoneType = timezoneType;
	}

	@Override
 	public String toString(){
		return 
			"ExpiryDate{" + 
			"date = '" + date + '\'' + 
			",timezone = '" + timezone + '\'' + 
			",timezone_type = '" + timezoneType + '\'' + 
			"}";
		}
}
