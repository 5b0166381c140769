package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields are optional on the wire and stay null when their key is missing. Nothing here checks
 * that any address field is present or well formed.
 */
public class Channel {

    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Typed Object, so Gson fills it by the JSON type: a String for text, a Double for a number, a
     * map for an object. Callers must check the type before casting.
     */
    @SerializedName("youtubeId")
    @Expose
    private Object youtubeId;
    @SerializedName("mainUrl")
    @Expose
    private String mainUrl;
    /**
     * hls and mpegdash are independent strings; either or both may be null.
     */
    @SerializedName("hls")
    @Expose
    private String hls;
    @SerializedName("mpegdash")
    @Expose
    private String mpegdash;

    /**
     * 
     * @return
     *     The server
     */
    public String getServer() {
        return server;
    }

    /**
     * 
     * @param server
     *     The server
     */
    public void setServer(String server) {
        this.server = server;
    }

    /**
     * 
     * @return
     *     The symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * 
     * @param symbol
     *     The symbol
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The bongoId
     */
    public String getBongoId() {
        return bongoId;
    }

    /**
     * 
     * @param bongoId
     *     The bongoId
     */
    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    /**
     * 
     * @return
     *     The slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     * 
     * @param slug
     *     The slug
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * 
     * @return
     *     The youtubeId
     */
    public Object getYoutubeId() {
        // Cast only after an instanceof check, since the runtime type follows the JSON.
        return youtubeId;
    }

    /**
     * 
     * @param youtubeId
     *     The youtubeId
     */
    public void setYoutubeId(Object youtubeId) {
        this.youtubeId = youtubeId;
    }

    /**
     * 
     * @return
     *     The mainUrl
     */
    public String getMainUrl() {
        return mainUrl;
    }

    /**
     * 
     * @param mainUrl
     *     The mainUrl
     */
    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    /**
     * 
     * @return
     *     The hls
     */
    public String getHls() {
        return hls;
    }

    /**
     * 
     * @param hls
     *     The hls
     */
    public void setHls(String hls) {
        this.hls = hls;
    }

    /**
     * 
     * @return
     *     The mpegdash
     */
    public String getMpegdash() {
        return mpegdash;
    }

    /**
     * 
     * @param mpegdash
     *     The mpegdash
     */
    public void setMpegdash(String mpegdash) {
        this.mpegdash = mpegdash;
    }

}
