/*
 * Top-level favourites response: Gson fills embedded from "_embedded", and the presenter reads its
 * likes list from there.
 */
package com.veltevia.ottandroidbuildvariant.favourite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteRes {

    @SerializedName("_embedded")
    @Expose
    private FavEmbedded embedded;

    public FavEmbedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(FavEmbedded embedded) {
        this.embedded = embedded;
    }
}
