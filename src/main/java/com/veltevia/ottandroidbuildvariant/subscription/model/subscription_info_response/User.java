/*
 * Holds the "user" object of the subscription info response. Only the numeric id is parsed, and
 * Gson ignores any other keys in that object.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model.subscription_info_response;

import com.google.gson.annotations.SerializedName;

public class User
{
    /**
     * An absent id leaves 0.
     */
    @SerializedName("id")
    private int id;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return
                "User{" +
                        "id = '" + id  + '\'' +
                        "}";
    }
}
