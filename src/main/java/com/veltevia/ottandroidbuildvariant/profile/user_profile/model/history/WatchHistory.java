/*
 * Gson model of a history response's embedded part; the presenter uses history and substitutes an
 * empty list when it is null.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WatchHistory {
    @Expose
    @SerializedName("history")
    private ArrayList<HistoryItem> history;
    @Expose
    @SerializedName("contents")
    private String contents;

    public ArrayList<HistoryItem> getHistory() {
        return history;
    }
}
