/*
 * Holds like, watch-later and rating values, mapped by Gson from the annotated keys and wrapped
 * for Parcel transfer by UserData_$$Parcelable. Unlike UserData, userRating is kept as a String,
 * so any numeric use needs parsing by the caller. The fields are public because the wrapper sets
 * them directly.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserData_ {

    @SerializedName("userLike")
    @Expose
    public Boolean userLike;
    @SerializedName("userRating")
    @Expose
    public String userRating;
    @SerializedName("watchLater")
    @Expose
    public Boolean watchLater;

    /**
     * @return The userLike
     */
    public Boolean getUserLike() {
        return userLike;
    }

    /**
     * @param userLike The userLike
     */
    public void setUserLike(Boolean userLike) {
        this.userLike = userLike;
    }

    /**
     * @return The userRating
     */
    public String getUserRating() {
        return userRating;
    }

    /**
     * @param userRating The userRating
     */
    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    /**
     * @return The watchLater
     */
    public Boolean getWatchLater() {
        return watchLater;
    }

    /**
     * @param watchLater The watchLater
     */
    public void setWatchLater(Boolean watchLater) {
        this.watchLater = watchLater;
    }

}
