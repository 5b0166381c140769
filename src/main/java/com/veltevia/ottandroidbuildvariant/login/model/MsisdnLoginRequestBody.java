/*
 * Gson request body for phone-number login at the token endpoint, with two static factories for
 * its two steps. newInstance builds the phone-only body (authentication_type "phone", otp and
 * operator left null) that LoginPresenterImpl.loginWithMsisdn sends. getOtpBasedRequestBody builds
 * the body with authentication_type "code" plus the otp and operator, which loginWithOtp sends.
 * Both factories set the same channel and client type and use the device id as client_id. The
 * phone number is stored exactly as passed; loginWithOtp strips '+' from it before calling in.
 */
package com.veltevia.ottandroidbuildvariant.login.model;

import com.google.gson.annotations.SerializedName;

public class MsisdnLoginRequestBody {
    @SerializedName("phone_no")

    private String phoneNo;
    @SerializedName("channel")

    private String channel;
    @SerializedName("client_type")

    private String clientType;
    @SerializedName("phone_no_country_code")

    private String phoneNoCountryCode;
    @SerializedName("authentication_type")

    private String authenticationType;
    @SerializedName("client_id")
    private String clientId;

    /**
     * Set only by getOtpBasedRequestBody. The phone-only factory leaves it null.
     */
    @SerializedName("otp")
    private String otp;
    /**
     * Filled only on the OTP path, from the operator passed to getOtpBasedRequestBody.
     */
    @SerializedName("operator")
    private String operator;

    /**
     * Body for the second step, which proves the phone number with a received code. Example:
     * ("dev1", "15550001111", "1", "4321", "op") gives phone_no "15550001111",
     * phone_no_country_code "1", authentication_type "code", otp "4321", operator "op", client_id
     * "dev1".
     */
    public static final MsisdnLoginRequestBody getOtpBasedRequestBody(String deviceId, String phoneNumber,
                                                                      String accountKitResCountryPrefix, String otp, String operator) {

        MsisdnLoginRequestBody body = new MsisdnLoginRequestBody();
        body.setPhoneNo(phoneNumber);
        body.setPhoneNoCountryCode(accountKitResCountryPrefix);
        body.setAuthenticationType("code");
        body.setOtp(otp);
        body.setOperator(operator);
        body.setChannel("airtel-redbox_android_phone");
        body.setClientId(deviceId);
        body.setClientType("android");
        return body;
    }

    /**
     * Body for the first step, which uses the phone number alone. It differs from the OTP factory
     * only in authentication_type "phone" and the two fields it leaves null.
     */
    public static final MsisdnLoginRequestBody newInstance(String deviceId, String phoneNumber,
                                                           String accountKitResCountryPrefix) {

        MsisdnLoginRequestBody body = new MsisdnLoginRequestBody();
        body.setPhoneNo(phoneNumber);
        body.setPhoneNoCountryCode(accountKitResCountryPrefix);
        body.setAuthenticationType("phone");
        body.setChannel("airtel-redbox_android_phone");
        body.setClientId(deviceId);
        body.setClientType("android");
        return body;
    }


    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientType() {
        return clientType;
    }

    public String getOperator() {
        return operator;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneNoCountryCode() {
        return phoneNoCountryCode;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneNoCountryCode(String phoneNoCountryCode) {
        this.phoneNoCountryCode = phoneNoCountryCode;
    }

    /**
     * Prints six of the eight fields using their JSON keys. otp and operator are not included, so
     * the code never reaches a log through this method.
     */
    @Override
    public String toString() {
        return
                "AccountKitLoginRequestBody{" +
                        "phone_no = '" + phoneNo + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",client_type = '" + clientType + '\'' +
                        ",phone_no_country_code = '" + phoneNoCountryCode + '\'' +
                        ",authentication_type = '" + authenticationType + '\'' +
                        ",client_id = '" + clientId + '\'' +
                        "}";
    }
}
