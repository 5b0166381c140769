/*
 * Gson-mapped holder for one synopsis string, read from the JSON key "detailSynopsis" and exposed
 * only through a getter.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Synopsis {

    @SerializedName("detailSynopsis")
    @Expose
    private String detailSynopsis;

    public String getDetailSynopsis() {
        return detailSynopsis;
    }
}
