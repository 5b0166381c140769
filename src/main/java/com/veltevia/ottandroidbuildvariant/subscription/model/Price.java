/*
 * Holds a package price with its currency and symbol; getAmount turns the double into display text
 * without a trailing ".0", and getSymbol falls back to a dollar sign when no symbol was parsed.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

/**
 * A model for price
 */
public class Price {

  @SerializedName("price")
  private double price;

  @SerializedName("currency")
  private String currency;

  @SerializedName("symbol")
  private String symbol;

  public double getPrice() {
    return price;
  }

  /**
   * Traced: 0.0 returns "0" at once, 99.0 becomes "99.0" and then "99", and 99.5 stays "99.5"
   * because it does not end in ".0".
   */
  public String getAmount() {
    if(price == 0.00)
      return String.valueOf(0);

    String amount = String.valueOf(price);
    if(amount.trim().endsWith(".0")) {
      amount = amount.replace(".0", "");
    }
    return amount;
  }
  
  public String getCurrency() {
    return currency;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  /**
   * toString below omits the symbol, so it shows only the price and currency.
   */
  public String getSymbol() {
    return symbol == null ? "$" : symbol;
  }

  @Override
	public String toString() {
	  return "Price{" +
	    	"price = '" + price + '\'' + ',' +
	    	"currency = '" + currency + '\'' +
	    "}";
	}
}
