/*
 * Gson model holding only the "name" of a content owner, which is null when the key is missing.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

public class ContentOwner{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"ContentOwner{" + 
			"name = '" + name + '\'' + 
			"}";
		}
}
