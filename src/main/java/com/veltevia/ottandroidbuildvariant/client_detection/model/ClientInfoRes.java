/*
 * Gson model for the "_embedded" part of the client detection response. It holds the country code,
 * request IP, msisdn and operator as strings, each mapped by @SerializedName and exposed through
 * plain getters and setters.
 */
package com.veltevia.ottandroidbuildvariant.client_detection.model;

import com.google.gson.annotations.SerializedName;

public class ClientInfoRes {

    /**
     * Read by DetectionPresenterImpl, where a null value is treated as a failed detection.
     */
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * DetectionPresenterImpl copies this into AppSession.clientIp when the country code is
     * present.
     */
    @SerializedName("requestIp")
    private String requestIp;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("operator")
    private String operator;

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOperator() {
        return operator;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    @Override
    public String toString() {
        // Prints countryCode, requestIp and msisdn under the label Embedded; operator is not
        // printed.
        return "Embedded{" +
                "countryCode = '" + countryCode + '\'' +
                ",requestIp = '" + requestIp + '\'' +
                ",msisdn = '" + msisdn + '\'' +
                "}";
    }
}
