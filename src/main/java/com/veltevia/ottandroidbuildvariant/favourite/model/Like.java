/*
 * One favourited item as parsed by Gson, read by the adapter to draw a row and by the activity to
 * open or unfavourite it. bongoId is the key for all three: it forms the image path, the content
 * to open and the id sent when unliking.
 */
package com.veltevia.ottandroidbuildvariant.favourite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Like {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    /**
     * Public because the activity reads it directly when building the content to open; when absent
     * from the JSON it stays false.
     */
    @SerializedName("is_premium")
    @Expose
    public boolean isPremium;
    /**
     * Read directly by the activity alongside isPremium; it has a getter but no setter, and it
     * defaults to false when absent.
     */
    @SerializedName("show_notification")
    @Expose
    public boolean showNotification;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * The adapter compares this with "episode" to pick the episode image path instead of the
     * content one.
     */
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Each entry groups artists under a role; the adapter joins every artist name across all
     * entries into one cast line.
     */
    @SerializedName("staring")
    @Expose
    private List<Staring> staring = null;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Boxed, so a missing value stays null rather than zero.
     */
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("imgBongoId")
    @Expose
    private String imgBongoId;
    @SerializedName("likedAt")
    @Expose
    private String likedAt;

    public String getBongoId() {
        return bongoId;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Staring> getStaring() {
        return staring;
    }

    public void setStaring(List<Staring> staring) {
        this.staring = staring;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getImgBongoId() {
        return imgBongoId;
    }

    public void setImgBongoId(String imgBongoId) {
        this.imgBongoId = imgBongoId;
    }

    public String getLikedAt() {
        return likedAt;
    }

    public void setLikedAt(String likedAt) {
        this.likedAt = likedAt;
    }

}
