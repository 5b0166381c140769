/*
 * Holds one date object of the subscription info response in three parts: a date string, a
 * timezone name and a numeric timezone_type. Gson fills it as Subscription.currentDate. The date
 * stays a plain string, and nothing here parses it into a time value.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class CurrentDate
{
    @SerializedName("date")
    private String date;

    @SerializedName("timezone")
    private String timezone;

    /**
     * The JSON key "timezone_type" differs from the camelCase field name, so this annotation is
     * what links them. An absent key leaves 0.
     */
    @SerializedName("timezone_type")
    private int timezoneType;

    public String getDate()
    {
       return date;
    }

    public String getTimezone()
    {
       return timezone;
    }

    public int getTimezoneType()
    {
       return timezoneType;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setTimezone(String timezone)
    {
        this.timezone = timezone;
    }

    public void setTimezoneType(int timezoneType)
    {
        this.timezoneType = timezoneType;
    }

    @Override
    public String toString()
    {
        return 
                "CurrentDate{" + 
                        "date = '" + date + '\'' + 
                        ",timezone = '" + timezone + '\'' + 
                        ",timezone_type = '" + timezoneType + '\'' + 
                        "}";
        }
}
