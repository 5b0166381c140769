/*
 * Wraps the reply to a payment request: a status code, a message and a nested Data object holding
 * the payment id and URL. Gson fills it from JSON, setters allow building one by hand, and
 * toString includes Data's own toString.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

/**
 * A model for payment response
 */
public class PaymentUrlResponse {

  @SerializedName("code")
  private String code;
  
  @SerializedName("data")
  private Data data;
  
  @SerializedName("message")
  private String message;
  
  public String getCode() {
    return code;
  }
  
  /**
   * Returns null when the reply has no data key, so reading the payment URL needs a null check on
   * this result first.
   */
  public Data getData() {
    return data;
  }
  
  public String getMessage() {
    return message;
  }
  
  public void setCode(String code) {
    this.code = code;
  }
  
  public void setData(Data data) {
    this.data = data;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }
  
  @Override
	public String toString() {
	  return "PaymentUrlResponse{" +
	    	"code = '" + code + '\'' + ',' +
	    	"data = '" + data + '\'' + ',' +
	    	"message = '" + message + '\'' +
	    "}";
	}
}
