/*
 * Gson model for the "_embedded" object of a content-selector response: an id, a title and a slug,
 * plus a list of Content items and a list of Channel items. The views read whichever list is
 * non-null and non-empty. A list the JSON omits keeps its null initial value.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.model;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    /**
     * Boxed so a missing "id" stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * This is null, not empty, when the response has no "contents" key, so readers check both for
     * null and for size.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;
    @SerializedName("channels")
    @Expose
    private List<Channel> channels = null;

    public List<Channel> getChannels() {
        return channels;
    }

    public List<Content> getContents() {
        return contents;
    }

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
