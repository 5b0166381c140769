/*
 * Gson envelope of the profile call; the presenter reads only _embedded and treats a null one as
 * no profile.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfileResponse {
    @Expose
    @SerializedName("_embedded")
    private ProfileEmbedded embedded;
    @Expose
    @SerializedName("user")
    private UserSummary user;

    public ProfileEmbedded getEmbedded() {
        return embedded;
    }
}
