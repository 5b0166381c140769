/*
 * Gson model of the content reply's "_embedded" object; a missing "contents" key gives null, which
 * showContents ignores.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded{

	@SerializedName("contents")
	private List<ContentsItem> contents;

	public List<ContentsItem> getContents(){
		return contents;
	}

	@Override
 	public String toString(){
		return 
			"Embedded{" + 
			"contents = '" + contents + '\'' + 
			"}";
		}
}
