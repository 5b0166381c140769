/*
 * Builds the JSON body for an OTP request. newInstance fills a fresh object with phone, gateway
 * name and package id, and Gson writes them under the keys "phone", "gatewayName" and "packageId".
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.otp;

import com.google.gson.annotations.SerializedName;

public class OtpRequestBody
{
    @SerializedName("gatewayName")
    private String gatewayName;

    @SerializedName("packageId")
    private int packageId;

    @SerializedName("phone")
    private String phone;

    /**
     * Private, so outside code can set the gateway name only through newInstance.
     */
    private void setGatewayName(String gatewayName)
    {
        this.gatewayName = gatewayName;
    }

    /**
     * Every field is set here, so packageId is sent as the value given and not the int default 0.
     */
    public static OtpRequestBody newInstance(String gatewayName,int packageId,String phoneNumber)
    {
        OtpRequestBody body = new OtpRequestBody();
        body.setPhone(phoneNumber);
        body.setGatewayName(gatewayName);
        body.setPackageId(packageId);
        return body;
    }

    public int getPackageId()
    {
        return packageId;
    }

    public void setPackageId(int packageId)
    {
        this.packageId = packageId;
    }

    public void setPhone(String phone1)
    {
        this.phone = phone1;
    }

    @Override
    public String toString()
    {
        return "OtpRequestBody{" + "phone='" + phone + '\'' + ", gatewayName='" + gatewayName + '\'' + '}';
    }
}
