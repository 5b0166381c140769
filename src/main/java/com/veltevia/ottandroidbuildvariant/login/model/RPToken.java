/*
 * Gson model with a single token string under the JSON key "token". The @Expose annotation matters
 * only when Gson is set to skip unexposed fields.
 */
package com.veltevia.ottandroidbuildvariant.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RPToken {

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * @return The token
     */
    public String getToken() {
        return token;
    }

    /**
     * @param token The token
     */
    public void setToken(String token) {
        this.token = token;
    }

}
