/*
 * Gson model of one artist credit: bongoId and name are filled from the JSON keys of the same
 * names and stay null when a key is missing. CastAndCrew holds lists of these.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artist {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getBongoId() {
        return bongoId;
    }

    public String getName() {
        return name;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
