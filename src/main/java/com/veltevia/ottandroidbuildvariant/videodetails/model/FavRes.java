/*
 * Gson model for a favourite status response. The like flag sits inside the _embedded object and
 * reads false when absent.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavRes {

    @SerializedName("_embedded")
    @Expose
    private FavEmbed favEmbed;

    public FavEmbed getFavEmbed() {
        return favEmbed;
    }

    public static class FavEmbed {

        @SerializedName("like")
        @Expose
        private boolean like;

        public boolean isLike() {
            return like;
        }
    }
}
