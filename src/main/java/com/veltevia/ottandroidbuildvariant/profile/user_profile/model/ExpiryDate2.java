/*
 * Gson holder for a subscription's expiry date; the presenter reads only date and shows its first
 * ten characters.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.SerializedName;

public class ExpiryDate2 {

    @SerializedName("date")
    private String date;
    @SerializedName("timezoneType")
    private Integer timezoneType;
    @SerializedName("timezone")
    private String timezone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
