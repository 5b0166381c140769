/*
 * Gson model wrapping the text from the "shortSynopsis" key, which stays null when the key is
 * missing.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Synopsis {

    @SerializedName("shortSynopsis")
    public String mShortSynopsis;

    public String getShortSynopsis() {
        return mShortSynopsis;
    }

    public void setShortSynopsis(String mShortSynopsis) {
        this.mShortSynopsis = mShortSynopsis;
    }

}
