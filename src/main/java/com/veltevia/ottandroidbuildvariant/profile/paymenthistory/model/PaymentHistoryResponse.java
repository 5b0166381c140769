/*
 * Gson model for the embedded list of payments.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryResponse {
  @SerializedName("payments") private List<PaymentHistoryItem> payments;

  public PaymentHistoryResponse() {
    // Gson uses this no-argument constructor, so a body without a payments key yields an empty
    // list; an explicit null still sets the field to null.
    payments = new ArrayList<>();
  }
  public List<PaymentHistoryItem> getPayments() {
    return payments;
  }
}
