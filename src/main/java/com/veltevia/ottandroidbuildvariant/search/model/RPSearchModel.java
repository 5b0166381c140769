/*
 * Gson-mapped top-level response holding only the _embedded object, the same shape as
 * SearchSuggestionRes, which the search interactor returns.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RPSearchModel {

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
