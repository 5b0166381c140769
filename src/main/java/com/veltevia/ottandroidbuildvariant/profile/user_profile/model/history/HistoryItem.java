/*
 * Gson model of one watch-history entry, handed in lists to a HistoryCallback. Only the premium
 * flag, type, bongoId and title have getters; the rest are parsed but not read here.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryItem {

    /**
     * Public as well as reachable through isPremium(), so callers can read it either way; a
     * missing key leaves it false.
     */
    @Expose
    @SerializedName("is_premium")
    public boolean isPremium;
    @Expose
    @SerializedName("show_notification")
    public boolean showNotification;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("watchedAt")
    private String watchedAt;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("bongoId")
    private String bongoId;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    /**
     * Declared as Object, so Gson fills it with its generic maps, lists or primitives rather than
     * a typed model.
     */
    @Expose
    @SerializedName("metadata")
    private Object metadata;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("imgBongoId")
    private String imgBongoId;
    @Expose
    @SerializedName("views")
    private Integer views;
    @Expose
    @SerializedName("description")
    private String description;

    public boolean isPremium() {
        return isPremium;
    }

    public String getType() {
        return type;
    }

    public String getBongoId() {
        return bongoId;
    }

    public String getTitle() {
        return title;
    }
}
