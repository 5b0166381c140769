/*
 * Gson model of a titled group of channels, read from Embedded's channelSelectors key. The
 * channels reuse the Channel model from the home menu package, and id is a boxed Integer, so both
 * it and the list are null when their keys are missing.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelSelectors {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("channels")
    @Expose
    private List<Channel> channels = null;

    public List<Channel> getChannels() {
        return channels;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
