/*
 * Gson body that carries an isAutoRecurring flag and a source string, filled through getBody or
 * the two setters.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req;

import com.google.gson.annotations.SerializedName;

public class ToggleSubscriptionBody {


    /**
     * A primitive, so it holds false if never set.
     */
    @SerializedName("isAutoRecurring")
    private boolean isAutoRecurring;

    @SerializedName("source")
    private String source;

    /**
     * Both isAutoRecurring and source are taken from the caller.
     */
    public static ToggleSubscriptionBody getBody(String source, boolean isAutoRecurr) {
        ToggleSubscriptionBody toggleSubscriptionBody = new ToggleSubscriptionBody();
       toggleSubscriptionBody.setIsAutoRecurring(isAutoRecurr);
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
        // Wraps the boolean in quotes as well, so log text shows 'true' or 'false' even though the
        // JSON value is a plain boolean.
        return 
                "ToggleSubscriptionBody{" + 
                        "isAutoRecurring = '" + isAutoRecurring + '\'' + 
                        ",source = '" + source + '\'' + 
                        "}";
        }
}
