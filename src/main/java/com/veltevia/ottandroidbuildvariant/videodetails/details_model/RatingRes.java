/*
 * Wraps an EmbeddedRating that Gson maps from the JSON "_embedded" object. The class has only a
 * one-argument constructor and a getter and setter for that single field.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingRes{

    @SerializedName("_embedded")
    @Expose
    private com.veltevia.ottandroidbuildvariant.videodetails.details_model.EmbeddedRating embeddedRating;
    /**
     * Stores the given EmbeddedRating as is, including null.
     */
    public RatingRes(EmbeddedRating embeddedRating) {
        this.embeddedRating = embeddedRating;
    }

    public com.veltevia.ottandroidbuildvariant.videodetails.details_model.EmbeddedRating getEmbeddedRating() {
        return embeddedRating;
    }

    public void setEmbeddedRating(EmbeddedRating embeddedRating) {
        this.embeddedRating = embeddedRating;
    }
}
