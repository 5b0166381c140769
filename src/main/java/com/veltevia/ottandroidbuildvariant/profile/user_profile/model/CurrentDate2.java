/*
 * Gson holder for a date with timezone fields, all private with no getters; toString is its only
 * output, reached when a Subscription2 is printed.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.SerializedName;

public class CurrentDate2 {
    @SerializedName("date")
    private String date;
    @SerializedName("timezone")
    private String timezone;
    @SerializedName("timezone_type")
    private int timezoneType;

    @Override
    public String toString() {
        return "CurrentDate{" +
               "date = '" + date + '\'' +
               ",timezone = '" + timezone + '\'' +
               ",timezone_type = '" + timezoneType + '\'' +
               "}";
    }
}
