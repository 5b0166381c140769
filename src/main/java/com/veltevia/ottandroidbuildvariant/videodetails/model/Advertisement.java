/*
 * Describes one advertisement entry as Gson maps it from JSON keys, covering the URLs to play, the
 * schedule, country targeting and activation state. Accessors are plain field access with no
 * validation, and toString renders every field for logging.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Advertisement {

    @SerializedName("preRollUrl")
    private String preRollUrl;

    /**
     * This is a primitive, so a payload without the key leaves it false; the same holds for
     * isActive, and id defaults to 0.
     */
    @SerializedName("hasFallback")
    private boolean hasFallback;

    /**
     * Start and end times are kept as raw strings, and nothing here parses or compares them, so
     * format or ordering checks belong to the caller.
     */
    @SerializedName("startsAt")
    private String startsAt;

    @SerializedName("fallbackVastUrl")
    private String fallbackVastUrl;

    @SerializedName("id")
    private int id;

    /**
     * Holds whatever list the JSON carries, or null when the key is absent; the setter and getter
     * pass the same list reference through.
     */
    @SerializedName("countries")
    private ArrayList<String> countries;

    @SerializedName("isActive")
    private boolean isActive;

    @SerializedName("endsAt")
    private String endsAt;

    @SerializedName("platform")
    private String platform;

    @SerializedName("bongoId")
    private String bongoId;

    @SerializedName("adManager")
    private String adManager;

    public void setPreRollUrl(String preRollUrl) {
        this.preRollUrl = preRollUrl;
    }

    public String getPreRollUrl() {
        return preRollUrl;
    }

    public void setHasFallback(boolean hasFallback) {
        this.hasFallback = hasFallback;
    }

    public boolean isHasFallback() {
        return hasFallback;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public void setFallbackVastUrl(String fallbackVastUrl) {
        this.fallbackVastUrl = fallbackVastUrl;
    }

    public String getFallbackVastUrl() {
        return fallbackVastUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setCountries(ArrayList<String> countries) {
        this.countries = countries;
    }

    public ArrayList<String> getCountries() {
        return countries;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Gson binds through the annotated fields, so the doubled prefix in this getter's name and in
     * setIsActive has no effect on parsing.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public void setEndsAt(String endsAt) {
        this.endsAt = endsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public String getBongoId() {
        return bongoId;
    }

    public void setAdManager(String adManager) {
        this.adManager = adManager;
    }

    public String getAdManager() {
        return adManager;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null prints as null, so id 7 with no
        // platform yields ",id = '7'" and ",platform = 'null'".
        return
                "Advertisement{" +
                        "preRollUrl = '" + preRollUrl + '\'' +
                        ",hasFallback = '" + hasFallback + '\'' +
                        ",startsAt = '" + startsAt + '\'' +
                        ",fallbackVastUrl = '" + fallbackVastUrl + '\'' +
                        ",id = '" + id + '\'' +
                        ",countries = '" + countries + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",endsAt = '" + endsAt + '\'' +
                        ",platform = '" + platform + '\'' +
                        ",bongoId = '" + bongoId + '\'' +
                        ",adManager = '" + adManager + '\'' +
                        "}";
    }
}
