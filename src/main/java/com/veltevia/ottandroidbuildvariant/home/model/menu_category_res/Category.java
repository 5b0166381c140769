/*
 * Holds one category's title slug, mapped from the JSON key titleSlug and attached to Content
 * through its category field.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("titleSlug")
    public String mTitleSlug;

    public String getTitleSlug() {
        return mTitleSlug;
    }

    public void setTitleSlug(String titleSlug) {
        mTitleSlug = titleSlug;
    }

}
