/*
 * Gson model of the "_embedded" object in an artist search reply; getArtists returns null when the
 * "artists" key is absent.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.artist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded{

	@SerializedName("artists")
	private List<ArtistsItem> artists;

	public List<ArtistsItem> getArtists(){
		return artists;
	}

	@Override
 	public String toString(){
		return 
			"Embedded{" + 
			"artists = '" + artists + '\'' + 
			"}";
		}
}
