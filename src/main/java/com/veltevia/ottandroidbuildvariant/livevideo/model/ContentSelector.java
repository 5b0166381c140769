/*
 * Gson model of a named group of Content items, identified by id, title and slug. Embedded holds a
 * list of these, and LiveVideoPresenter passes that list to DetailView.showContentSelectors.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentSelector {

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
     * Null, not empty, when the contents key is absent, so a consumer must check before iterating.
     */
    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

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
