/*
 * Gson request model pairing an account-kit code with a channel, a verification type and a phone
 * country code. It uses the same JSON keys as AccountKitRegisterRequestBody plus
 * phone_no_country_code. There is no factory or constructor that sets anything, so every field is
 * null until its setter is called. Each field carries @Expose, which only changes output when the
 * Gson instance is built to exclude fields without that annotation.
 */
package com.veltevia.ottandroidbuildvariant.login.model.account_kit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReqAccountKit {
    @SerializedName("phone_no_country_code")
    @Expose
    private String phoneNoCountryCode;
    @SerializedName("verification_type")
    @Expose
    private String verificationType;
    @SerializedName("account_kit_code")
    @Expose
    private String accountKitCode;
    @SerializedName("channel")
    @Expose
    private String channel;

    /**
     * @return The phoneNoCountryCode
     */
    public String getPhoneNoCountryCode() {
        return phoneNoCountryCode;
    }

    /**
     * @param phoneNoCountryCode The phone_no_country_code
     */
    public void setPhoneNoCountryCode(String phoneNoCountryCode) {
        this.phoneNoCountryCode = phoneNoCountryCode;
    }

    /**
     * @return The verificationType
     */
    public String getVerificationType() {
        return verificationType;
    }

    /**
     * @param verificationType The verification_type
     */
    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    /**
     * @return The accountKitCode
     */
    public String getAccountKitCode() {
        return accountKitCode;
    }

    /**
     * @param accountKitCode The account_kit_code
     */
    public void setAccountKitCode(String accountKitCode) {
        this.accountKitCode = accountKitCode;
    }

    /**
     * @return The channel
     */
    public String getChannel() {
        return channel;
    }

    /**
     * @param channel The channel
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

}
