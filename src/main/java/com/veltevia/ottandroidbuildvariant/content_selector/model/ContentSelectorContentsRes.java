/*
 * Gson model for a content-selector page response that holds only the object under the JSON key
 * "_embedded". The field stays null when that key is absent, and callers such as the fragment's
 * showContentSelectors check for this.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentSelectorContentsRes {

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
