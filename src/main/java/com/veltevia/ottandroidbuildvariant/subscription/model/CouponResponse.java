/*
 * Holds a coupon result that Gson reads from JSON: a discount amount, the discount type as a
 * string and a packages list whose items are kept as untyped objects.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponResponse {

    @SerializedName("amount")
    private double amount;

    @SerializedName("discountType")
    private String discountType;

    /**
     * Stays null when the response has no packages key, so callers must check before iterating.
     */
    @SerializedName("packages")
    private List<Object> packages = null;

    public double getAmount() {
        return amount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public List<Object> getPackages() {
        return packages;
    }

    /**
     * Takes a boxed Double that is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setPackages(List<Object> packages) {
        this.packages = packages;
    }

}
