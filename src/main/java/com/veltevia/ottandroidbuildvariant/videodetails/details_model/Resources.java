/*
 * A Gson and Parcel model with a single Page under the JSON key "page". The public no-argument
 * constructor is what Resources$$Parcelable.read uses.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Resources {

    @SerializedName("page")
    @Expose
    public Page page;

    public Resources(){

    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page p) {
        page = p;
    }

}
