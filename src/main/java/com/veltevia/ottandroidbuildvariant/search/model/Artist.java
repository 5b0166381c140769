/*
 * Gson-mapped artist entry holding a name, a second-language name and an id, each filled from the
 * JSON key named in its annotation.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artist {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("bangla_name")
    @Expose
    private String banglaName;

    /**
     * The field name differs from its JSON key and is only reached through getBongoId and
     * setBongoId.
     */
    @SerializedName("bongoId")
    @Expose
    private String artistId;

    public String getBanglaName() {
        return banglaName;
    }

    public String getBongoId() {
        return artistId;
    }

    public String getName() {
        return name;
    }

    public void setBanglaName(String banglaName) {
        this.banglaName = banglaName;
    }

    public void setBongoId(String artistId) {
        this.artistId = artistId;
    }

    public void setName(String name) {
        this.name = name;
    }

}
