/*
 * Groups a list of Channel entries under an id and title, as Gson reads them from JSON. The
 * accessors pass the list reference through without copying.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelSelector {


    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Starts as null and stays null when the payload has no "channels" key, so for callers an
     * absent list and an empty one differ.
     */
    @SerializedName("channels")
    @Expose
    private List<Channel> channels = null;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The channels
     */
    public List<Channel> getChannels() {
        return channels;
    }

    /**
     * 
     * @param channels
     *     The channels
     */
    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

}
