/*
 * Holds a content owner's name from the JSON key name; Content.getSubTitle returns this name.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class ContentOwner {

    @SerializedName("name")
    public String mName;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

}
