/*
 * Has the same three-part shape as CurrentDate (date string, timezone, timezone_type) but is a
 * separate type, filled by Gson as Subscription.expiryDate. Comparing expiry against the current
 * date means parsing both date strings outside these classes.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class ExpiryDate
{
    @SerializedName("date")
    private String date;

    @SerializedName("timezone")
    private String timezone;

    /**
     * The annotation maps the snake_case key onto this field. A missing key leaves 0, the int
     * default.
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
                "ExpiryDate{" + 
                        "date = '" + date + '\'' + 
                        ",timezone = '" + timezone + '\'' + 
                        ",timezone_type = '" + timezoneType + '\'' + 
                        "}";
        }
}
