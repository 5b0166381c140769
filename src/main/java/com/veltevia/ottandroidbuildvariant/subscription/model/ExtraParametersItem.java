/*
 * A read-only entry of a package's extra parameters list: a name paired with a nested Parameters
 * object, both filled by Gson and exposed through getters, with a toString that embeds the nested
 * object's own toString.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

/**
 * An item in extra parameters
 */
public class ExtraParametersItem {

  @SerializedName("name")
  private String name;
  
  @SerializedName("parameters")
  private Parameters parameters;

  public String getName() {
    return name;
  }

  public Parameters getParameters() {
    return parameters;
  }

  @Override
	public String toString() {
	  return "ExtraParametersItem{" +
	    	"name = '" + name + '\'' + ',' +
	    	"parameters = '" + parameters + '\'' +
	    "}";
	}
}
