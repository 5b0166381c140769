/*
 * Pairs an artist's bongoId with a display name, each filled by Gson from the matching JSON key
 * and left null when the key is missing. Accessors read and write the fields directly without
 * checks.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artist {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * 
     * @return
     *     The bongoId
     */
    public String getBongoId() {
        return bongoId;
    }

    /**
     * 
     * @param bongoId
     *     The bongoId
     */
    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

}
