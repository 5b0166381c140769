/*
 * Wraps the "stripe" object of the subscription info response, whose only parsed field is
 * customerId.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class Stripe
{
    /**
     * Typed Object, so Gson keeps whatever arrives: a string, a number as Double, an object as a
     * Map, or null. Check the type before casting.
     */
    @SerializedName("customerId")
    private Object customerId;

    public Object getCustomerId()
    {
       return customerId;
    }

    public void setCustomerId(Object customerId)
    {
        this.customerId = customerId;
    }

    @Override
    public String toString()
    {
        return 
                "Stripe{" + 
                        "customerId = '" + customerId + '\'' + 
                        "}";
        }
}
