/*
 * Builds the JSON request bodies for the subscription, payment and redeem calls, and Gson writes
 * each field under the key in its @SerializedName. Callers don't fill the fields themselves. Each
 * static factory creates an empty body and sets only the subset one flow needs, and getBody and
 * getBodyForTelco share createBaseBody for gateway, package, recurrence and a null-safe coupon.
 * Fields a factory skips stay null, or 0 and false for the primitives packageId and isRecurring.
 * Every public factory other than getBody and getBodyForTelco writes the same fixed channel
 * string.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req;

import com.google.gson.annotations.SerializedName;

public class SubcriptionReqBody {

    @SerializedName("gatewayName")
    private String gatewayName;
    @SerializedName("packageId")
    private int packageId;
    /**
     * A primitive, so bodies from factories that never set it (getBkashReqBody,
     * getBongoTelcoPaymentBody, getOtpBasedTelcoPaymentReqBody, getRedeemReqbody) still carry
     * false, never null.
     */
    @SerializedName("isRecurring")
    private boolean isRecurring;
    @SerializedName("source")
    private String source;
    @SerializedName("channel")
    private String channel;
    @SerializedName("email")
    private String email;
    /**
     * Sent under the key coupon rather than the field name; only the annotation decides the wire
     * key.
     */
    @SerializedName("coupon")
    private String couponCode;
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("otpCode")
    private String otpCode;
    @SerializedName("uniqueToken")
    private String uniqueToken;
    /**
     * No factory here fills it; only setServiceId writes it.
     */
    @SerializedName("serviceId")
    private String serviceId;
    @SerializedName("operation")
    private String operation;
    @SerializedName("platform")
    private String platform;
    @SerializedName("spTransId")
    private String spTransId;
    @SerializedName("otpTransactionId")
    private String otpTransactionId;
    @SerializedName("code")
    private String code;

    /**
     * The shared start for getBody and getBodyForTelco sets gateway, recurrence and package, and
     * it turns a null coupon into an empty string so those bodies always hold a string coupon. For
     * example, couponCode null gives coupon "", while "SAVE10" passes through unchanged. Channel
     * is not set here.
     */
    private static SubcriptionReqBody createBaseBody(String gatewayName, boolean isRecurring,
                                                     int packageId, String couponCode) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setGatewayName(gatewayName);
        subcriptionReqBody.setIsRecurring(isRecurring);
        subcriptionReqBody.setPackageId(packageId);
        subcriptionReqBody.setCouponCode(couponCode == null ? "" : couponCode);

        return subcriptionReqBody;
    }

    /**
     * Sets gateway, package, the fixed channel and spTransId; recurrence stays false and coupon
     * stays null.
     */
    public static SubcriptionReqBody getBkashReqBody(String gateWay, int packageID, String spTransId) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setGatewayName(gateWay);
        subcriptionReqBody.setPackageId(packageID);
        subcriptionReqBody.setChannel("airtel-redbox_android_phone");
        subcriptionReqBody.setSpTransId(spTransId);
        return subcriptionReqBody;
    }

    /**
     * Base fields plus email and source; channel is left null here, unlike most other factories.
     */
    public static SubcriptionReqBody getBody(String gatewayName, boolean isRecurring,
                                             int packageId, String email, String source,
                                             String couponCode) {
        SubcriptionReqBody subcriptionReqBody = createBaseBody(gatewayName, isRecurring, packageId, couponCode);
        subcriptionReqBody.setEmail(email);
        subcriptionReqBody.setSource(source);

        return subcriptionReqBody;
    }

    /**
     * Base fields plus uniqueToken, phoneNo and otpCode, with no email, source or channel.
     */
    public static SubcriptionReqBody getBodyForTelco(String uniqueToken, String gatewayName, boolean isRecurring,
                                                     int packageId, String phoneNo, String otpCode,
                                                     String couponCode) {
        SubcriptionReqBody subcriptionReqBody = createBaseBody(gatewayName, isRecurring, packageId, couponCode);
        subcriptionReqBody.setUniqueToken(uniqueToken);
        subcriptionReqBody.setPhoneNo(phoneNo);
        subcriptionReqBody.setOtpCode(otpCode);

        return subcriptionReqBody;
    }

    /**
     * Sets platform, package, operation, gateway and the fixed channel; recurrence is not set and
     * stays false.
     */
    public static SubcriptionReqBody getBongoTelcoPaymentBody(int packageId, String platform, String gatewayName, String operation) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setPlatform(platform);
        subcriptionReqBody.setPackageId(packageId);
        subcriptionReqBody.setOperation(operation);
        subcriptionReqBody.setGatewayName(gatewayName);
        subcriptionReqBody.setChannel("airtel-redbox_android_phone");
        return subcriptionReqBody;
    }

    /**
     * Carries otpTransactionId together with phone, OTP code and platform, alongside gateway,
     * package and channel; recurrence stays false and coupon null.
     */
    public static SubcriptionReqBody getOtpBasedTelcoPaymentReqBody(String gatewayName, int packageId, String phoneNo,
                                                                    String otpCode, String otpTransactionId, String platform) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setGatewayName(gatewayName);
        subcriptionReqBody.setPackageId(packageId);
        subcriptionReqBody.setChannel("airtel-redbox_android_phone");
        subcriptionReqBody.setPhoneNo(phoneNo);
        subcriptionReqBody.setOtpCode(otpCode);
        subcriptionReqBody.setOtpTransactionId(otpTransactionId);
        subcriptionReqBody.setPlatform(platform);
        return subcriptionReqBody;
    }

    /**
     * Sets only the fixed channel and the code key, so packageId holds 0 and isRecurring false.
     */
    public static SubcriptionReqBody getRedeemReqbody(String code) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setChannel("airtel-redbox_android_phone");
        subcriptionReqBody.setCode(code);
        return subcriptionReqBody;
    }

    /**
     * Like getBongoTelcoPaymentBody, but it also sets recurrence and fills phoneNo from its first
     * argument, and it sets no platform.
     */
    public static SubcriptionReqBody getTelcoPaymentBody(String otp, boolean isRecurring, int packageId,
                                                         String gateWayName, String operation) {
        SubcriptionReqBody subcriptionReqBody = new SubcriptionReqBody();
        subcriptionReqBody.setPhoneNo(otp);
        subcriptionReqBody.setIsRecurring(isRecurring);
        subcriptionReqBody.setPackageId(packageId);
        subcriptionReqBody.setOperation(operation);
        subcriptionReqBody.setGatewayName(gateWayName);
        subcriptionReqBody.setChannel("airtel-redbox_android_phone");
        return subcriptionReqBody;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getOperation() {
        return operation;
    }

    public String getOtpTransactionId() {
        return otpTransactionId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSpTransId() {
        return spTransId;
    }

    public String getUniqueToken() {
        return uniqueToken;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the value as given, null included; only createBaseBody replaces null with an empty
     * string.
     */
    public void setCouponCode(String coupon) {
        this.couponCode = coupon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setIsRecurring(boolean isRecurring) {
        this.isRecurring = isRecurring;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setOtpTransactionId(String otpTransactionId) {
        this.otpTransactionId = otpTransactionId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpTransId(String spTransId) {
        this.spTransId = spTransId;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }

    @Override
    public String toString() {
        // Prints only the first ten fields in declaration order. serviceId, operation, platform,
        // spTransId, otpTransactionId and code never appear in this text, so logs of a body won't
        // show them.
        return "SubcriptionReqBody{" +
                "gatewayName='" + gatewayName + '\'' +
                ", packageId=" + packageId +
                ", isRecurring=" + isRecurring +
                ", source='" + source + '\'' +
                ", channel='" + channel + '\'' +
                ", email='" + email + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", otpCode='" + otpCode + '\'' +
                ", uniqueToken='" + uniqueToken + '\'' +
                '}';
    }

}
