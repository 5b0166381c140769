/*
 * Carries a user rating and a content rating as nullable Floats, which Gson fills from the
 * "userRating" and "contentRating" JSON keys. Unlike the Parcel-annotated models here, it has no
 * Parcel annotation.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmbeddedRating{

    @SerializedName("userRating")
    @Expose
    private Float userRating;
    @SerializedName("contentRating")
    @Expose
    private Float contentRating;

    public Float getContentRating() {
        return contentRating;
    }

    public Float getUserRating() {
        return userRating;
    }

    public void setContentRating(Float contentRating) {
        this.contentRating = contentRating;
    }

    public void setUserRating(Float userRating) {
        this.userRating = userRating;
    }
}
