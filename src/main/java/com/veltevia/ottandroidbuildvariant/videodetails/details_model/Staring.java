/*
 * A Gson and Parcel model holding a name and a bongoId string from the JSON keys of the same
 * names. The no-argument constructor lets Staring$$Parcelable.read create it before assigning both
 * fields.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Staring {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("bongoId")
    @Expose
    public String bongoId;

    public Staring(){

    }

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
