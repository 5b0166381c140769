/*
 * Gson model for page metadata with a description, id and title. The id is a boxed Long, so a
 * missing "id" key leaves null rather than zero, and any missing text key leaves its field null.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Page {

    @SerializedName("description")
    public String mDescription;
    @SerializedName("id")
    public Long mId;
    @SerializedName("title")
    public String mTitle;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

}
