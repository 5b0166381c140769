/*
 * Holds the settings of one extra-parameters entry as Gson reads them: a USSD string, a service
 * id, a popup tag line and two flags for auto renewal and purchasability. toString prints all five
 * values.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

/**
 * A model for parameters
 * in extra parameters
 */
public class Parameters {

  @SerializedName("ussd")
  private String ussd;

  @SerializedName("serviceId")
  private String serviceId;

  @SerializedName("isAutoRenewable")
  private boolean isAutoRenewable;

  @SerializedName("popupTagline")
  private String popupTagline;

  /**
   * Starts as true, so an entry whose JSON lacks this key counts as purchasable when Gson builds
   * it through the default constructor; only an explicit false turns it off.
   */
  @SerializedName("isPurchasable")
  private boolean isPurchasable = true;

  public boolean getIsPurchasable() {
    return isPurchasable;
  }

  public String getPopupTagline() {
    return popupTagline;
  }
  
  public String getServiceId() {
    return serviceId;
  }
  
  public String getUssd() {
    return ussd;
  }
  
  /**
   * Unlike isPurchasable, this flag defaults to false when its key is missing.
   */
  public boolean isIsAutoRenewable() {
    return isAutoRenewable;
  }
  
  @Override
	public String toString() {
	  return "Parameters{" +
	    	"ussd = '" + ussd + '\'' +
	    	",serviceId = '" + serviceId + '\'' +
	    	",isAutoRenewable = '" + isAutoRenewable + '\'' +
        ",popupTagline = '" + popupTagline + '\'' +
        ",isPurchasable = '" + isPurchasable + '\'' +
	    "}";
	}
}
