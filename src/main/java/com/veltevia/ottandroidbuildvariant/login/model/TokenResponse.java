/*
 * Gson model for a response carrying a single token string.
 */
package com.veltevia.ottandroidbuildvariant.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("token")
    @Expose
    public String token;

}
