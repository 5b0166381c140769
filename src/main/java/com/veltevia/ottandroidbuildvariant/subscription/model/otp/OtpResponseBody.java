/*
 * Read-only model of an OTP response: Gson fills the code, the message and the nested Data object,
 * and there are no setters to change them afterwards.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.otp;

import com.google.gson.annotations.SerializedName;

public class OtpResponseBody
{
    @SerializedName("code")
    private String code;

    /**
     * Null when the response has no "data" key, so check it before reading the identifiers.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("message")
    private String message;

    public String getCode()
    {
       return code;
    }

    public Data getData()
    {
       return data;
    }

    public String getMessage()
    {
       return message;
    }

    @Override
    public String toString()
    {
        return 
                "OtpResponseBody{" + 
                        "code = '" + code + '\'' + 
                        ",data = '" + data + '\'' + 
                        ",message = '" + message + '\'' + 
                        "}";
        }
}
