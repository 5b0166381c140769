/*
 * Describes the user's package as returned in the "subscription" object of the subscription info
 * response. It covers package identity and price, billing and upgrade flags, the owning user and
 * phone, and the current and expiry dates as nested CurrentDate and ExpiryDate objects. Gson fills
 * every field from its SerializedName key. The setters let code build or change an instance by
 * hand.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class Subscription
{
    /**
     * Each of the five boolean flags in this class defaults to false when its key is absent, so a
     * missing flag reads the same as an explicit false.
     */
    @SerializedName("isThisPackageAutoRenewable")
    private boolean isThisPackageAutoRenewable;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("isUpgradeable")
    private boolean isUpgradeable;

    /**
     * Uses the same "gatewayName" key that OtpRequestBody sends, but the value is kept here only
     * as received.
     */
    @SerializedName("gatewayName")
    private String gatewayName;

    @SerializedName("hasUserEverSubscribed")
    private boolean hasUserEverSubscribed;

    @SerializedName("isCouponApplicableOnPack")
    private boolean isCouponApplicableOnPack;

    /**
     * packageId, userId and subscriptionId are ints, so an absent key yields 0 rather than null,
     * and a real zero id cannot be told apart from a missing one.
     */
    @SerializedName("packageId")
    private int packageId;

    /**
     * Null when the response has no "currentDate" object, so check getCurrentDate() before calling
     * getDate() on it. The same applies to expiryDate.
     */
    @SerializedName("currentDate")
    private CurrentDate currentDate;

    @SerializedName("userId")
    private int userId;

    @SerializedName("phoneNo")
    private String phoneNo;

    /**
     * Kept as raw text in whatever format the server sends. Nothing here interprets it as a length
     * of time.
     */
    @SerializedName("duration")
    private String duration;

    @SerializedName("expiryDate")
    private ExpiryDate expiryDate;

    /**
     * A String, not a number: Gson also accepts a JSON number here and keeps it as text, so
     * "99.00" keeps its formatting. Any arithmetic needs parsing first, with symbol and currency
     * alongside for display.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("isAutoRecurring")
    private boolean isAutoRecurring;

    @SerializedName("currency")
    private String currency;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("subscriptionId")
    private int subscriptionId;

    /**
     * keyword and subscribedFrom are stored as received, and no code here checks them against a
     * fixed set of values.
     */
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("subscribedFrom")
    private String subscribedFrom;

    /**
     * Typed Object, so Gson produces a String, a Double, a Map or a List depending on the JSON
     * type, and null when the key is absent or null.
     */
    @SerializedName("usedCoupon")
    private Object usedCoupon;

    public String getCurrency()
    {
       return currency;
    }

    public CurrentDate getCurrentDate()
    {
       return currentDate;
    }

    public String getDuration()
    {
       return duration;
    }

    public ExpiryDate getExpiryDate()
    {
       return expiryDate;
    }

    public String getGatewayName()
    {
       return gatewayName;
    }

    public String getKeyword()
    {
       return keyword;
    }

    public int getPackageId()
    {
       return packageId;
    }

    public String getPackageName()
    {
       return packageName;
    }

    public String getPhoneNo()
    {
       return phoneNo;
    }

    public String getPrice()
    {
       return price;
    }

    public String getSubscribedFrom()
    {
       return subscribedFrom;
    }

    public int getSubscriptionId()
    {
       return subscriptionId;
    }

    public String getSymbol()
    {
       return symbol;
    }

    public Object getUsedCoupon()
    {
       return usedCoupon;
    }

    public int getUserId()
    {
       return userId;
    }

    public boolean isHasUserEverSubscribed()
    {
       return hasUserEverSubscribed;
    }

    /**
     * Boolean getters prefix the field name with "is", which doubles the prefix for fields that
     * already start with it, such as isIsAutoRecurring. Gson reads the fields directly, so
     * renaming these methods does not affect parsing.
     */
    public boolean isIsAutoRecurring()
    {
       return isAutoRecurring;
    }

    public boolean isIsCouponApplicableOnPack()
    {
       return isCouponApplicableOnPack;
    }

    public boolean isIsThisPackageAutoRenewable()
    {
       return isThisPackageAutoRenewable;
    }

    public boolean isIsUpgradeable()
    {
       return isUpgradeable;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrentDate(CurrentDate currentDate)
    {
        this.currentDate = currentDate;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public void setExpiryDate(ExpiryDate expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public void setGatewayName(String gatewayName)
    {
        this.gatewayName = gatewayName;
    }

    public void setHasUserEverSubscribed(boolean hasUserEverSubscribed)
    {
        this.hasUserEverSubscribed = hasUserEverSubscribed;
    }

    public void setIsAutoRecurring(boolean isAutoRecurring)
    {
        this.isAutoRecurring = isAutoRecurring;
    }

    public void setIsCouponApplicableOnPack(boolean isCouponApplicableOnPack)
    {
        this.isCouponApplicableOnPack = isCouponApplicableOnPack;
    }

    public void setIsThisPackageAutoRenewable(boolean isThisPackageAutoRenewable)
    {
        this.isThisPackageAutoRenewable = isThisPackageAutoRenewable;
    }

    public void setIsUpgradeable(boolean isUpgradeable)
    {
        this.isUpgradeable = isUpgradeable;
    }

    public void setKeyword(String keyword)
    {
        this.keyword = keyword;
    }

    public void setPackageId(int packageId)
    {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setSubscribedFrom(String subscribedFrom)
    {
        this.subscribedFrom = subscribedFrom;
    }

    public void setSubscriptionId(int subscriptionId)
    {
        this.subscriptionId = subscriptionId;
    }

    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }

    public void setUsedCoupon(Object usedCoupon)
    {
        this.usedCoupon = usedCoupon;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    @Override
    public String toString()
    {
        // Nested CurrentDate and ExpiryDate objects print through their own toString, and a null
        // nested object prints as 'null'.
        return 
                "Subscription{" + 
                        "isThisPackageAutoRenewable = '" + isThisPackageAutoRenewable + '\'' + 
                        ",symbol = '" + symbol + '\'' + 
                        ",isUpgradeable = '" + isUpgradeable + '\'' + 
                        ",gatewayName = '" + gatewayName + '\'' + 
                        ",hasUserEverSubscribed = '" + hasUserEverSubscribed + '\'' + 
                        ",isCouponApplicableOnPack = '" + isCouponApplicableOnPack + '\'' + 
                        ",packageId = '" + packageId + '\'' + 
                        ",currentDate = '" + currentDate + '\'' + 
                        ",userId = '" + userId + '\'' + 
                        ",phoneNo = '" + phoneNo + '\'' + 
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
