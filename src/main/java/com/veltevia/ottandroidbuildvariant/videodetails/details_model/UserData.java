/*
 * Holds a user's like, watch-later and rating values, filled by Gson from the annotated JSON keys
 * and made passable through a Parcel by UserData$$Parcelable. The fields are public because that
 * wrapper assigns them directly. They are boxed so that a missing value stays null, which the
 * wrapper encodes with a -1 flag.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class UserData {

    @SerializedName("userLike")
    @Expose
    public Boolean userLike;
    @SerializedName("userRating")
    @Expose
    public Integer userRating;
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
    public Integer getUserRating() {
        return userRating;
    }

    /**
     * @param userRating The userRating
     */
    public void setUserRating(Integer userRating) {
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
