/*
 * Holds only a title slug read by Gson from the "titleSlug" key; the value is null when that key
 * is missing from the payload.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category_ {

    @SerializedName("titleSlug")
    @Expose
    private String titleSlug;

    /**
     * 
     * @return
     *     The titleSlug
     */
    public String getTitleSlug() {
        return titleSlug;
    }

    /**
     * 
     * @param titleSlug
     *     The titleSlug
     */
    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

}
