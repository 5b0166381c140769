/*
 * Gson model for one related content item: bongoId, title and a premium flag read from is_premium,
 * false when the key is absent.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedContent {

    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("is_premium")
    @Expose
    private boolean premium;

    public String getBongoId() {
        return bongoId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPremium() {
        return premium;
    }
}
