/*
 * Gson model of the top-level user block in a profile response; its fields have no accessors, so
 * nothing shown reads them.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSummary {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("role")
    private List<String> role;

}
