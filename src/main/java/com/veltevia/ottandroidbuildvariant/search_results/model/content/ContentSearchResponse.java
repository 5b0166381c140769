/*
 * Top-level Gson model of a content search reply; the presenter reads getEmbedded().getContents()
 * and shows nothing when "_embedded" is null.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

public class ContentSearchResponse{

	@SerializedName("_embedded")
	private Embedded embedded;

	public Embedded getEmbedded(){
		return embedded;
	}

	@Override
 	public String toString(){
		return 
			"ContentSearchResponse{" + 
			"_embedded = '" + embedded + '\'' + 
			"}";
		}
}
