/*
 * Gson model of one subscription, read by the presenter to fill a SubscriptionView. Only some
 * fields have getters; the rest are parsed and appear only in toString. Boolean fields stay false
 * when their key is absent, since Gson leaves primitives at their default value.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.SerializedName;

public class Subscription2 {

    @SerializedName("userId")
    private Integer userId;
    @SerializedName("gatewayName")
    private String gatewayName;
    @SerializedName("subscriptionId")
    private Integer subscriptionId;
    @SerializedName("subscribedFrom")
    private String subscribedFrom;
    @SerializedName("isCouponApplicableOnPack")
    private Boolean isCouponApplicableOnPack;
    @SerializedName("usedCoupon")
    private String usedCoupon;
    @SerializedName("packageId")
    private Integer packageId;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("duration")
    private String duration;
    @SerializedName("price")
    private String price;
    @SerializedName("currency")
    private String currency;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("isAutoRecurring")
    private boolean isAutoRecurring;
    @SerializedName("isUpgradeable")
    private boolean isUpgradeable;
    @SerializedName("expiryDate")
    private ExpiryDate2 expiryDate;
    @SerializedName("currentDate")
    private CurrentDate2 currentDate;
    @SerializedName("hasUserEverSubscribed")
    private boolean hasUserEverSubscribed;
    @SerializedName("isThisPackageAutoRenewable")
    private boolean isThisPackageAutoRenewable;

    /**
     * The presenter branches on this: null gives the unsubscribed layout, 1 the free-package
     * layout, and any other value the priced layout.
     */
    public Integer getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPrice() {
        return price;
    }

    public boolean isAutoRecurring() {
        return isAutoRecurring;
    }

    public ExpiryDate2 getExpiryDate() {
        return expiryDate;
    }

    /**
     * When false, the presenter shows the no-subscription state whatever the other fields hold.
     */
    public boolean hasUserEverSubscribed() {
        return hasUserEverSubscribed;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Falls back to "$" when symbol is null, so a null symbol with price "50" gives a price line
     * starting "$ 50/".
     */
    public String getCurrencySymbol() {
        return symbol == null ? "$" : symbol;
    }

    /**
     * When false the presenter hides the auto-renew control; this is separate from
     * isAutoRecurring, which sets that control's state.
     */
    public boolean isAutoRenewable() {
        return isThisPackageAutoRenewable;
    }

    @Override
    public String toString() {
        return "Subscription{" +
               "userId=" + userId +
               ", gatewayName='" + gatewayName + '\'' +
               ", subscriptionId=" + subscriptionId +
               ", subscribedFrom='" + subscribedFrom + '\'' +
               ", isCouponApplicableOnPack=" + isCouponApplicableOnPack +
               ", usedCoupon='" + usedCoupon + '\'' +
               ", packageId=" + packageId +
               ", packageName='" + packageName + '\'' +
               ", keyword='" + keyword + '\'' +
               ", duration='" + duration + '\'' +
               ", price='" + price + '\'' +
               ", currency='" + currency + '\'' +
               ", currencySymbol='" + symbol + '\'' +
               ", isAutoRecurring=" + isAutoRecurring +
               ", isUpgradeable=" + isUpgradeable +
               ", expiryDate=" + expiryDate +
               ", currentDate=" + currentDate +
               ", hasUserEverSubscribed=" + hasUserEverSubscribed +
               ", isThisPackageAutoRenewable=" + isThisPackageAutoRenewable +
               '}';
    }
}
