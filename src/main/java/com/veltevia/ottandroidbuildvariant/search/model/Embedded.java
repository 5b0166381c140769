/*
 * Wraps the results array inside the _embedded JSON object; results stays null unless the parsed
 * JSON supplies that array.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("results")
    @Expose
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

}
