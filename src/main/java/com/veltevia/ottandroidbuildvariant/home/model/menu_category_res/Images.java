/*
 * Gson and Parceler model holding one image file name, taken from the JSON key "name".
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Banner image of a slide: the file name that Slide appends to the banner base path.
 */
@Parcel
public class Images {

    @SerializedName("name")
    public String mName;
}
