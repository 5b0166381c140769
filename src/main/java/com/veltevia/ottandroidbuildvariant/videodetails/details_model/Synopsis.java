/*
 * A Gson and Parcel model with one field, shortSynopsis, filled from the JSON key of the same
 * name. With no constructor declared, Java supplies the no-argument one that
 * Synopsis$$Parcelable.read calls.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Synopsis {
    @SerializedName("shortSynopsis")
    @Expose
    public String shortSynopsis;

    public String getShortSynopsis() {
        return shortSynopsis;
    }

    public void setShortSynopsis(String shortSynopsis) {
        this.shortSynopsis = shortSynopsis;
    }
}
