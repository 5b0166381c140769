/*
 * Gson wrapper for the _embedded object of a profile response, exposing the nested profileInfo as
 * a UserProfile.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileEmbedded {
    @Expose
    @SerializedName("profileInfo")
    private UserProfile profileInfo;

    public UserProfile getProfileInfo() {
        return profileInfo;
    }
}
