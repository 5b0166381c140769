/*
 * Gson model for a genre with a display name and a slug, both read-only and null when the matching
 * JSON key is absent.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

public class GenreItem{

	@SerializedName("name")
	private String name;

	@SerializedName("slug")
	private String slug;

	public String getName(){
		return name;
	}

	public String getSlug(){
		return slug;
	}

	@Override
 	public String toString(){
		return 
			"GenreItem{" + 
			"name = '" + name + '\'' + 
			",slug = '" + slug + '\'' + 
			"}";
		}
}
