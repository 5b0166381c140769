/*
 * Top-level Gson model of the channel response; its one field unwraps the _embedded key into an
 * Embedded, which LiveVideoPresenter checks for null.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelDetailsModel {

    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;

    public Embedded getEmbedded() {
        return embedded;
    }

    public void setEmbedded(Embedded embedded) {
        this.embedded = embedded;
    }

}
