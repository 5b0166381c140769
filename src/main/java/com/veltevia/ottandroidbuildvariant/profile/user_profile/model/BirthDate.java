/*
 * Gson model for a birth date; only date is readable, and the profile screen shows its first ten
 * characters. The timezone fields are parsed but have no getters.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BirthDate {

    @Expose
    @SerializedName("date")
    String date;
    @Expose
    @SerializedName("timezone_type")
    Integer timezoneType;
    @Expose
    @SerializedName("timezone")
    String timezone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

}
