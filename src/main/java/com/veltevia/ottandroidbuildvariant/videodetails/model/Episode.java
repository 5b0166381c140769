/*
 * Gson model for one episode, with its bongoId, title and duration kept as strings exactly as the
 * JSON gives them; missing keys leave them null.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Episode {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getBongoId() {
        return bongoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }
}
