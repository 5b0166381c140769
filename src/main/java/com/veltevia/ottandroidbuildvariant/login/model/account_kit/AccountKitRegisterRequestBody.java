/*
 * Gson request body that exchanges an account-kit code with the server.
 * DefaultTokenInteractor.registerAccountKit sends it and reads back an AccountKitRegisterResponse.
 * The one-argument constructor, and newInstance, which delegates to it, fill in a fixed channel
 * and verification_type "ACCOUNT_KIT". The three-argument constructor lets the caller choose all
 * three values.
 */
package com.veltevia.ottandroidbuildvariant.login.model.account_kit;

import com.google.gson.annotations.SerializedName;

public class AccountKitRegisterRequestBody {


    @SerializedName("account_kit_code")
    private String accountKitCode;
    @SerializedName("channel")
    private String channel;
    @SerializedName("verification_type")
    private String verificationType;


    /**
     * Goes through the setters rather than the fields, so the values always match what the setters
     * would store.
     */
    public AccountKitRegisterRequestBody(String accountKitCode) {
        setAccountKitCode(accountKitCode);
        setChannel("airtel-redbox_android_phone");
        setVerificationType("ACCOUNT_KIT");
    }

    /**
     * Assigns all three values as given, null included. No defaults are applied here.
     */
    public AccountKitRegisterRequestBody(String accountKitCode, String channel, String verificationType) {
        this.accountKitCode = accountKitCode;
        this.channel = channel;
        this.verificationType = verificationType;
    }

    public static AccountKitRegisterRequestBody newInstance(String accountKitCode) {
        return new AccountKitRegisterRequestBody(accountKitCode);
    }

    public String getAccountKitCode() {
        return accountKitCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setAccountKitCode(String accountKitCode) {
        this.accountKitCode = accountKitCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    @Override
    public String toString() {
        return
                "AccountKitRegisterRequestBody{" +
                        "account_kit_code = '" + accountKitCode + '\'' +
                        ",channel = '" + channel + '\'' +
                        ",verification_type = '" + verificationType + '\'' +
                        "}";
    }
}
