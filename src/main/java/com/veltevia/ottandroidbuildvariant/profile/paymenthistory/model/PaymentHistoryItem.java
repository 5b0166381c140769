/*
 * Gson model of one payment record, with getters that supply fallbacks or trimmed values for
 * display.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItem {
  @SerializedName("package_name") private String packageName;
  @SerializedName("source") private String source;
  @SerializedName("date") private String date;
  @SerializedName("amount") private String amount;
  @SerializedName("currency") private String currency;
  @SerializedName("symbol") private String symbol;

  public String getSymbol() {
    // Falls back to a dollar sign when the server sends no symbol.
    return symbol == null ? "$" : symbol;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getSource() {
    return source;
  }

  public String getDate() {
    // Keeps the first ten characters, so date must be non-null and at least ten characters long or
    // substring throws.
    return date.substring(0,10);
  }

  public String getAmount() {
    return amount;
  }

  public boolean isGpUssdDatapack() {
    return "GP-USSD-DATAPACK".equals(getSource());
  }

  public String getNotApplicableText() {
    return "N/A";
  }

  public void setDate(String date) {
    this.date = date;
  }
}
