/*
 * Gson model for one artist from the "_embedded" list, exposing its name, numeric id and bongoId
 * read-only; a missing key leaves a string field null and id at 0.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.artist;

import com.google.gson.annotations.SerializedName;

public class ArtistsItem{

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("bongoId")
	private String bongoId;

	public String getBongoId(){
		return bongoId;
	}

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	@Override
 	public String toString(){
		return 
			"ArtistsItem{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",bongoId = '" + bongoId + '\'' + 
			"}";
		}
}
