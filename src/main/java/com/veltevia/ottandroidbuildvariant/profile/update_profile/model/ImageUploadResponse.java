/*
 * Gson model of the image upload reply. Gson fills code and message, but only imageUrl can be read
 * back, through its getter.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadResponse {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
