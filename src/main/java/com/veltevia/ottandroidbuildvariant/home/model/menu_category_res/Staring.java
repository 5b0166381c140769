/*
 * Gson model holding a name and the identifier read from the "bongoId" key; each field stays null
 * if its key is absent.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

public class Staring {

    @SerializedName("bongoId")
    public String mBongoId;
    @SerializedName("name")
    public String mName;

    public String getBongoId() {
        return mBongoId;
    }

    public void setBongoId(String mBongoId) {
        this.mBongoId = mBongoId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

}
