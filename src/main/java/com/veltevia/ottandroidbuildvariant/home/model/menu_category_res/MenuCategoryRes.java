/*
 * Top-level menu category response: Gson places the JSON "_embedded" object into the embedded
 * field, which holds the home sections.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class MenuCategoryRes {

    @SerializedName("_embedded")
    private _embedded embedded;

    public _embedded get_embedded() {
        return embedded;
    }

    public void set_embedded(_embedded embedded) {
        this.embedded = embedded;
    }

}
