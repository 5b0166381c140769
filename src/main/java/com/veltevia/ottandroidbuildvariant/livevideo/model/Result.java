/*
 * Carries the result part of a program-guide item response, with every value kept as a string.
 * EpgController reads only url: a null or empty value makes it stop the player and show a
 * not-available message instead of playing.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ttl")
    @Expose
    private String ttl;
    @SerializedName("url")
    @Expose
    private String url;

    public String getMessage() {
        return message;
    }

    public String getTtl() {
        return ttl;
    }

    public String getUrl() {
        return url;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTtl(String ttl) {
        this.ttl = ttl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
