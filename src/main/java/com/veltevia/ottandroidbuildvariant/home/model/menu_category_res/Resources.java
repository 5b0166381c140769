/*
 * Wrapper holding the page metadata found under the "page" key of the resources object.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Resources {

    @SerializedName("page")
    public Page mPage;

    public Page getPage() {
        return mPage;
    }

    public void setPage(Page mPage) {
        this.mPage = mPage;
    }

}
