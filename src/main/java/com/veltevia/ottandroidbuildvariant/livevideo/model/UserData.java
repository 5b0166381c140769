/*
 * Per-user flags for an item as Gson reads them. Like and watch-later are boxed Booleans, so a key
 * missing from the JSON leaves them null rather than false, and the rating stays a string. Gson
 * maps the fields declared after the accessors by their annotations, so field order does not
 * matter.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("userLike")
    @Expose
    private Boolean userLike;

    public Boolean getUserLike() {
        return userLike;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserLike(Boolean userLike) {
        this.userLike = userLike;
    }

    public Boolean getWatchLater() {
        return watchLater;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public void setWatchLater(Boolean watchLater) {
        this.watchLater = watchLater;
    }

    @SerializedName("userRating")
    @Expose
    private String userRating;
    @SerializedName("watchLater")
    @Expose
    private Boolean watchLater;
}
