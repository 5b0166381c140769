/*
 * Request body with one favorite flag, written by Gson under the key favorite and false until set.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RQFavorite {

    @SerializedName("favorite")
    @Expose
    private boolean favorite;

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
