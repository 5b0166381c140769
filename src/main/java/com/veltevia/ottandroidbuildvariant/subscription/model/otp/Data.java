/*
 * Holds the identifiers from the "data" object of an OTP response, filled by Gson from the
 * SerializedName keys rather than through the setters. The same type is nested in both
 * OtpResponseBody and TelcoOtpResponseBody, so any change to its fields or keys changes how both
 * responses parse.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.otp;

import com.google.gson.annotations.SerializedName;

public class Data
{
    /**
     * Gson fills this field from either the "otpTrasactionId" key or the "ReferenceID" key. If a
     * payload carries both keys, the one read last wins. Serialization always writes
     * "otpTrasactionId".
     */
    @SerializedName(value = "otpTrasactionId",alternate = "ReferenceID")
    private String otpTrasactionId;

    @SerializedName("serverReferencecode")
    private String serverReferencecode;

    @SerializedName("transactionId")
    private String transactionId;

    public String getOtpTrasactionId()
    {
       return otpTrasactionId;
    }

    public String getServerReferencecode()
    {
        return serverReferencecode;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    public void setOtpTrasactionId(String otpTrasactionId)
    {
        this.otpTrasactionId=otpTrasactionId;
    }

    public void setServerReferencecode(String serverReferencecode)
    {
        this.serverReferencecode = serverReferencecode;
    }

    public void setTransactionId(String transactionId)
    {
        this.transactionId = transactionId;
    }

    @Override
    public String toString()
    {
        return 
                "Data{" + 
                        "serverReferencecode = '" + serverReferencecode + '\'' + 
                        ",otpTrasactionId = '" + otpTrasactionId + '\'' +
                        ",transactionId = '" + transactionId + '\'' + 
                        "}";
    }
}
