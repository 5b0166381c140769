package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for changing a subscription's auto-renewal state.
 */
public class ToggleSubscriptionBody {


    @SerializedName("isAutoRecurring")
    private boolean isAutoRecurring;

    @SerializedName("source")
    private String source;

    /**
     * isAutoRecurring is always set to true here. Only source is taken from the caller.
     */
    public static ToggleSubscriptionBody getBody(String source, boolean isAutoRecurr) {
        ToggleSubscriptionBody toggleSubscriptionBody = new ToggleSubscriptionBody();
       toggleSubscriptionBody.setIsAutoRecurring(true);
        toggleSubscriptionBody.setSource(source);
        return  toggleSubscriptionBody;
    }

    public void setIsAutoRecurring(boolean isAutoRecurring) {
        this.isAutoRecurring = isAutoRecurring;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString(){
        return 
                "ToggleSubscriptionBody{" + 
                        "isAutoRecurring = '" + isAutoRecurring + '\'' + 
                        ",source = '" + source + '\'' + 
                        "}";
        }
}
