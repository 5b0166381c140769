/*
 * Top-level Gson model for the client detection response, whose one field maps the JSON key
 * "_embedded" to a ClientInfoRes and stays null when that key is absent.
 */
package com.veltevia.ottandroidbuildvariant.client_detection.model;

import com.google.gson.annotations.SerializedName;

public class ResClientDetection {
    @SerializedName("_embedded")
    private ClientInfoRes _embedded;


    public ClientInfoRes getEmbedded() {
        return _embedded;
    }

    public void setEmbedded(ClientInfoRes _embedded) {
        this._embedded = _embedded;
    }

    @Override
    public String toString() {
        return "SubsRqBody{" +
                "_embedded = '" + _embedded + '\'' +
                "}";
    }
}
