/*
 * Gson response model for account-kit registration: the phone number in full and national forms,
 * country code and prefix, a code and a message. It has only getters, so its values come solely
 * from Gson filling the fields by reflection when the response is parsed.
 */
package com.veltevia.ottandroidbuildvariant.login.model.account_kit;

import com.google.gson.annotations.SerializedName;

public class AccountKitRegisterResponse {

    @SerializedName("phone_no")
    private String phoneNo;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("code")
    private String code;
    @SerializedName("national_no")
    private String nationalNo;
    @SerializedName("country_prefix")
    private String countryPrefix;
    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public String getMessage() {
        return message;
    }

    public String getNationalNo() {
        return nationalNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Uses the JSON key names so logged output lines up with the raw response.
     */
    @Override
    public String toString() {
        return
                "AccountKitRegisterResponse{" +
                        "phone_no = '" + phoneNo + '\'' +
                        ",country_code = '" + countryCode + '\'' +
                        ",code = '" + code + '\'' +
                        ",national_no = '" + nationalNo + '\'' +
                        ",country_prefix = '" + countryPrefix + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
