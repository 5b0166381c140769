package com.veltevia.ottandroidbuildvariant.login.model.account_kit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResAccountKit {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phone_no")
    @Expose
    private String phoneNo;
    @SerializedName("national_no")
    @Expose
    private String nationalNo;
    @SerializedName("country_prefix")
    @Expose
    private String countryPrefix;
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * @return The countryCode
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @param countryCode The country_code
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * @return The countryPrefix
     */
    public String getCountryPrefix() {
        return countryPrefix;
    }

    /**
     * @param countryPrefix The country_prefix
     */
    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The nationalNo
     */
    public String getNationalNo() {
        return nationalNo;
    }

    /**
     * @param nationalNo The national_no
     */
    public void setNationalNo(String nationalNo) {
        this.nationalNo = nationalNo;
    }

    /**
     * @return The phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * @param phoneNo The phone_no
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

}
