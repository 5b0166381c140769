/*
 * Gson model for an artist search reply; its only field maps the JSON "_embedded" object, which
 * holds the artist list.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.artist;

import com.google.gson.annotations.SerializedName;

public class ArtistSearchResponse{

	@SerializedName("_embedded")
	private Embedded embedded;

	public Embedded getEmbedded(){
		return embedded;
	}

	@Override
 	public String toString(){
		return 
			"ArtistSearchResponse{" + 
			"_embedded = '" + embedded + '\'' + 
			"}";
		}
}
