/*
 * Holds the numeric id from the user object in Data; it reads 0 when the key is missing.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("id")
	private int id;

	public int getId(){
		return id;
	}

	public void setId(int id){
		this.id = id;
	}

	@Override
 	public String toString(){
		return 
			"User{" + 
			"id = '" + id + '\'' + 
			"}";
		}
}
