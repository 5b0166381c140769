/*
 * A Gson model whose only content is the JSON "_embedded" object, mapped to an Embedded field; the
 * Parcel annotation lets DetailsVideoModel$$Parcelable carry it through a Parcel.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class DetailsVideoModel {

    @SerializedName("_embedded")
    @Expose
    public Embedded embedded;

    public Embedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(Embedded embedded) {
        this.embedded = embedded;
    }
}
