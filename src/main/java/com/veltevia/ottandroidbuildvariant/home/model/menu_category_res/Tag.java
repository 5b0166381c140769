/*
 * Gson model for a tag with a boxed Long id, a name and a slug, mapped from "id", "name" and
 * "slug". A missing key leaves the matching field null, so callers that unbox the id must check
 * for null first.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Tag {

    @SerializedName("id")
    public Long mId;
    @SerializedName("name")
    public String mName;
    @SerializedName("slug")
    public String mSlug;

    public Long getId() {
        return mId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getSlug() {
        return mSlug;
    }

    public void setSlug(String mSlug) {
        this.mSlug = mSlug;
    }

}
