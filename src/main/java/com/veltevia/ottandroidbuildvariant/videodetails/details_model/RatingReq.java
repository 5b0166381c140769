/*
 * Holds a single rating as a String under the JSON key "rating". toString renders a rating of "5"
 * as RatingReq{rating='5'}.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingReq {

    @SerializedName("rating")
    @Expose
    private String rating;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        return "RatingReq{" +
                "rating='" + rating + '\'' +
                '}';
    }
}
