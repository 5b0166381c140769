/*
 * A Gson and Parcel model holding one shortSynopsis string, with the same shape as Synopsis but a
 * separate type. Synopsis_$$Parcelable builds it through its public no-argument constructor.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Synopsis_ {

    @SerializedName("shortSynopsis")
    @Expose
    public String shortSynopsis;

    public Synopsis_(){

    }

    public String getShortSynopsis() {
        return shortSynopsis;
    }

    public void setShortSynopsis(String shortSynopsis) {
        this.shortSynopsis = shortSynopsis;
    }

}
