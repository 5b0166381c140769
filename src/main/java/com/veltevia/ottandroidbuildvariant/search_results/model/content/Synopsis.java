/*
 * Gson model with shortSynopsis typed as Object, so it keeps whatever JSON type arrives, for
 * example a string or null.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

public class Synopsis{

	@SerializedName("shortSynopsis")
	private Object shortSynopsis;

	public Object getShortSynopsis(){
		return shortSynopsis;
	}

	@Override
 	public String toString(){
		return 
			"Synopsis{" + 
			"shortSynopsis = '" + shortSynopsis + '\'' + 
			"}";
		}
}
