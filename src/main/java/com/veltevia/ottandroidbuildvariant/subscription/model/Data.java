/*
 * Carries the payment id and payment URL returned for a subscribe request, with getters, setters
 * and a toString that prints both values in quotes.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

/**
 * A model for subscribe
 */
public class Data {

  @SerializedName("paymentId")
  private String paymentId;
  
  @SerializedName("paymentUrl")
  private String paymentUrl;
  
  public String getPaymentId() {
    return paymentId;
  }

  public String getPaymentUrl() {
    return paymentUrl;
  }

  public void setPaymentId(String paymentId) {
    this.paymentId = paymentId;
  }

  public void setPaymentUrl(String paymentUrl) {
    this.paymentUrl = paymentUrl;
  }

  @Override
	public String toString() {
	  // A field that is still null prints as the text null inside the quotes.
	  return "Data{" +
	    	"paymentId = '" + paymentId + '\'' + ',' +
	    	"paymentUrl = '" + paymentUrl + '\'' +
	    "}";
	}
}
