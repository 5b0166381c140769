/*
 * Gson model for per-user state on an item: like and watch-later flags, and a rating kept as a
 * string. The flags are boxed Booleans, so each can be true, false, or null when its key is
 * absent. Unboxing a null flag into a boolean throws NullPointerException.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("userLike")
    public Boolean mUserLike;
    @SerializedName("userRating")
    public String mUserRating;
    @SerializedName("watchLater")
    public Boolean mWatchLater;

    public Boolean getUserLike() {
        return mUserLike;
    }

    public void setUserLike(Boolean mUserLike) {
        this.mUserLike = mUserLike;
    }

    public String getUserRating() {
        return mUserRating;
    }

    public void setUserRating(String mUserRating) {
        this.mUserRating = mUserRating;
    }

    public Boolean getWatchLater() {
        return mWatchLater;
    }

    public void setWatchLater(Boolean mWatchLater) {
        this.mWatchLater = mWatchLater;
    }

}
