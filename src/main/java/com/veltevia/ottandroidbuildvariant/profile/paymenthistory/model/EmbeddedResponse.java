/*
 * Gson wrapper that unwraps a response body's _embedded object into a typed value.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import com.google.gson.annotations.SerializedName;

public class EmbeddedResponse<T> {
  @SerializedName("_embedded") private T embedded;

  public T getEmbedded() {
    return embedded;
  }

}
