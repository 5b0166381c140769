/*
 * Gson model that holds one value, read from the JSON key "code"; toString renders it as
 * ResSmsSend{code = '...'}.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

import com.google.gson.annotations.SerializedName;

public class ResSmsSend {

    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ResSmsSend{" +
                "code = '" + code + '\'' +
                "}";
    }
}
