/*
 * Gson model of a channel's detail block, read from the channelDetail key inside Embedded. Each
 * field maps to the JSON key of the same name and stays null when that key is missing; the
 * accessors pass values through with no checks.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelDetail {

    /**
     * name and defaultTitle are kept apart; the model never falls back from one to the other.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("defaultTitle")
    @Expose
    private String defaultTitle;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives: a string as String, a number as
     * Double, an object as a map.
     */
    @SerializedName("youtubeId")
    @Expose
    private Object youtubeId;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    /**
     * mainUrl, hls and mpegdash are separate raw strings; nothing in this class picks one or
     * checks its form.
     */
    @SerializedName("mainUrl")
    @Expose
    private String mainUrl;
    @SerializedName("hls")
    @Expose
    private String hls;
    @SerializedName("mpegdash")
    @Expose
    private String mpegdash;
    @SerializedName("countryOrigin")
    @Expose
    private String countryOrigin;

    public String getBongoId() {
        return bongoId;
    }

    public String getCountryOrigin() {
        return countryOrigin;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getHls() {
        return hls;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getMpegdash() {
        return mpegdash;
    }

    public String getName() {
        return name;
    }

    public String getServer() {
        return server;
    }

    public String getSlug() {
        return slug;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Callers need an instanceof check before casting, since the runtime type follows the JSON
     * value.
     */
    public Object getYoutubeId() {
        return youtubeId;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public void setCountryOrigin(String countryOrigin) {
        this.countryOrigin = countryOrigin;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public void setMpegdash(String mpegdash) {
        this.mpegdash = mpegdash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setYoutubeId(Object youtubeId) {
        this.youtubeId = youtubeId;
    }

}
