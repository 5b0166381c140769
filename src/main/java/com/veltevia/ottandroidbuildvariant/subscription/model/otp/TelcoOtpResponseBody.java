/*
 * Models an OTP response that carries charge details (amount, price code, service and source ids,
 * id type, description) next to the same nested Data identifiers used by OtpResponseBody. Gson
 * fills the fields from their SerializedName keys. The setters allow one to be built or adjusted
 * by hand, for example in tests.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.otp;

import com.google.gson.annotations.SerializedName;

public class TelcoOtpResponseBody
{
    @SerializedName("description")
    private String description;

    /**
     * Parsed as a double, so a missing "amount" key leaves 0.0. A fractional value such as 49.99
     * is held as the nearest binary double, not an exact decimal.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("priceCode")
    private String priceCode;

    @SerializedName("serviceId")
    private String serviceId;

    @SerializedName("idType")
    private String idType;

    /**
     * Null when the "data" key is absent. Callers reaching the identifiers through getData() must
     * check it first.
     */
    @SerializedName("data")
    private Data data;

    @SerializedName("sourceId")
    private String sourceId;

    public double getAmount()
    {
       return amount;
    }

    public Data getData()
    {
       return data;
    }

    public String getDescription()
    {
       return description;
    }

    public String getIdType()
    {
       return idType;
    }

    public String getPriceCode()
    {
       return priceCode;
    }

    public String getServiceId()
    {
       return serviceId;
    }

    public String getSourceId()
    {
       return sourceId;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setIdType(String idType)
    {
        this.idType = idType;
    }

    public void setPriceCode(String priceCode)
    {
        this.priceCode = priceCode;
    }

    public void setServiceId(String serviceId)
    {
        this.serviceId = serviceId;
    }

    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    @Override
    public String toString()
    {
        // Values are joined by string concatenation: an unset amount prints as '0.0', and a null
        // data or String field prints as 'null'.
        return 
                "GpOtpResponseBody{" + 
                        "sourceId = '" + sourceId + '\'' + 
                        ",amount = '" + amount + '\'' + 
                        ",priceCode = '" + priceCode + '\'' + 
                        ",idType = '" + idType + '\'' + 
                        ",data = '" + data + '\'' + 
                        ",description = '" + description + '\'' + 
                        ",serviceId = '" + serviceId + '\'' + 
                        "}";
    }
}
