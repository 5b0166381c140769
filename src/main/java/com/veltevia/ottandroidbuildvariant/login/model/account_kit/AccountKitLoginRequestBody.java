/*
 * Gson request body for a phone login that carries a number and its country prefix. The single
 * factory sets authentication_type to "phone" and adds fixed channel and client-type values, with
 * the device id as client_id. Apart from its name and package, it builds the same six-field
 * payload as MsisdnLoginRequestBody.newInstance, but it has no otp or operator field. The class
 * declares no constructor, so it gets Java's public no-argument one, and callers can also fill
 * fields directly through the setters.
 */
package com.veltevia.ottandroidbuildvariant.login.model.account_kit;

import com.google.gson.annotations.SerializedName;

public class AccountKitLoginRequestBody {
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
     * The country prefix goes into phone_no_country_code unchanged and the number into phone_no as
     * given. Nothing is trimmed or validated here, so a leading '+' or a null passes straight into
     * the payload.
     */
    public static final AccountKitLoginRequestBody newInstance(String deviceId, String phoneNumber,
                                                               String accountKitResCountryPrefix) {

        AccountKitLoginRequestBody body = new AccountKitLoginRequestBody();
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

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneNoCountryCode(String phoneNoCountryCode) {
        this.phoneNoCountryCode = phoneNoCountryCode;
    }

    /**
     * Labels values with their JSON keys so a logged body can be compared with the wire payload.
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
