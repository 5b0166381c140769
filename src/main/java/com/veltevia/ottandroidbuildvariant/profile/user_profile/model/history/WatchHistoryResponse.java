/*
 * Gson envelope whose _embedded object holds the history; a null one makes the presenter deliver
 * an empty list.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchHistoryResponse {

    @Expose
    @SerializedName("_embedded")
    private WatchHistory embedded;

    public WatchHistory getEmbedded() {
        return embedded;
    }
}
