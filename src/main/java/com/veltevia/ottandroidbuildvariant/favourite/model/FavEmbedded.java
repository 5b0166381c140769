/*
 * Holds the list of liked items from the "_embedded" part of the favourites response, which the
 * presenter passes to the screen.
 */
package com.veltevia.ottandroidbuildvariant.favourite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavEmbedded {

    @SerializedName("likes")
    @Expose
    private List<Like> likes = null;

    public List<Like> getLikes() {
        return likes;
    }

    public void setLikes(List<Like> likes) {
        this.likes = likes;
    }


}
