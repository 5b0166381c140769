/*
 * Gson model for a genre entry, holding a display name and a slug read from the "name" and "slug"
 * keys; either field stays null when its key is missing.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("name")
    public String mName;
    @SerializedName("slug")
    public String mSlug;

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
