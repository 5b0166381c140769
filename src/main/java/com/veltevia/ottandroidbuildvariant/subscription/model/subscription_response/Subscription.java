/*
 * Gson model of the subscription object in a response's Data, carrying package, price, gateway,
 * dates and flags for one plan. The dates arrive as nested CurrentDate and ExpiryDate objects that
 * hold raw strings. The model does no work of its own: every method reads or writes a single
 * field.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("symbol")
    private String symbol;

    /**
     * Boolean fields keep the is prefix of their JSON keys, which is why the getters read
     * isIsUpgradeable and similar. Each one defaults to false when its key is absent.
     */
    @SerializedName("isUpgradeable")
    private boolean isUpgradeable;

    @SerializedName("gatewayName")
    private String gatewayName;

    @SerializedName("hasUserEverSubscribed")
    private boolean hasUserEverSubscribed;

    @SerializedName("isCouponApplicableOnPack")
    private boolean isCouponApplicableOnPack;

    /**
     * Ints and price default to 0 when the key is absent, so here 0 can't be told apart from a
     * missing value.
     */
    @SerializedName("packageId")
    private int packageId;

    @SerializedName("currentDate")
    private CurrentDate currentDate;

    @SerializedName("userId")
    private int userId;

    /**
     * Kept as a string, not a number, so its unit is whatever text the response carries.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("expiryDate")
    private ExpiryDate expiryDate;

    /**
     * A double, so an amount such as 9.99 may not be held exactly; currency and symbol arrive as
     * separate strings beside it.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("isAutoRecurring")
    private boolean isAutoRecurring;

    @SerializedName("currency")
    private String currency;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("subscriptionId")
    private int subscriptionId;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("subscribedFrom")
    private String subscribedFrom;

    /**
     * Declared as Object, so Gson chooses the runtime type from the JSON shape: a JSON string
     * becomes a String and an object becomes a Map. Callers must check the type before casting.
     */
    @SerializedName("usedCoupon")
    private Object usedCoupon;

    public String getCurrency() {
        return currency;
    }

    public CurrentDate getCurrentDate() {
        return currentDate;
    }

    public String getDuration() {
        return duration;
    }

    public ExpiryDate getExpiryDate() {
        return expiryDate;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPrice() {
        return price;
    }

    public String getSubscribedFrom() {
        return subscribedFrom;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public String getSymbol() {
        return symbol;
    }

    public Object getUsedCoupon() {
        return usedCoupon;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHasUserEverSubscribed() {
        return hasUserEverSubscribed;
    }

    public boolean isIsAutoRecurring() {
        return isAutoRecurring;
    }

    public boolean isIsCouponApplicableOnPack() {
        return isCouponApplicableOnPack;
    }

    public boolean isIsUpgradeable() {
        return isUpgradeable;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentDate(CurrentDate currentDate) {
        this.currentDate = currentDate;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExpiryDate(ExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setHasUserEverSubscribed(boolean hasUserEverSubscribed) {
        this.hasUserEverSubscribed = hasUserEverSubscribed;
    }

    public void setIsAutoRecurring(boolean isAutoRecurring) {
        this.isAutoRecurring = isAutoRecurring;
    }

    public void setIsCouponApplicableOnPack(boolean isCouponApplicableOnPack) {
        this.isCouponApplicableOnPack = isCouponApplicableOnPack;
    }

    public void setIsUpgradeable(boolean isUpgradeable) {
        this.isUpgradeable = isUpgradeable;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSubscribedFrom(String subscribedFrom) {
        this.subscribedFrom = subscribedFrom;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUsedCoupon(Object usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString(){
		// Includes all eighteen fields, and the nested dates print through their own toString.
		return 
			"Subscription{" + 
			"symbol = '" + symbol + '\'' + 
			",isUpgradeable = '" + isUpgradeable + '\'' + 
			",gatewayName = '" + gatewayName + '\'' + 
			",hasUserEverSubscribed = '" + hasUserEverSubscribed + '\'' + 
			",isCouponApplicableOnPack = '" + isCouponApplicableOnPack + '\'' + 
			",packageId = '" + packageId + '\'' + 
			",currentDate = '" + currentDate + '\'' + 
			",userId = '" + userId + '\'' + 
			",duration = '" + duration + '\'' + 
			",expiryDate = '" + expiryDate + '\'' + 
			",price = '" + price + '\'' + 
			",isAutoRecurring = '" + isAutoRecurring + '\'' + 
			",currency = '" + currency + '\'' + 
			",packageName = '" + packageName + '\'' + 
			",subscriptionId = '" + subscriptionId + '\'' + 
			",keyword = '" + keyword + '\'' + 
			",subscribedFrom = '" + subscribedFrom + '\'' + 
			",usedCoupon = '" + usedCoupon + '\'' + 
			"}";
		}
}
