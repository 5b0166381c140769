/*
 * Gson model for the chosen episode on a details response: ids, titles, video URL, duration,
 * rating and per-user data. Fields are read-only from outside and null whenever the JSON omits
 * them. Duration and rating stay strings, so callers must parse them themselves.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.UserData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedEpisode {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Mapped separately from title; callers decide which of the two to show.
     */
    @SerializedName("defaultTitle")
    @Expose
    private String defaultTitle;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Reuses the home model's UserData type, so changes to that class change how this JSON is
     * mapped too.
     */
    @SerializedName("userData")
    @Expose
    private UserData userData;

    public String getBongoId() {
        return bongoId;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getRating() {
        return rating;
    }

    public UserData getUserData() {
        return userData;
    }
}
