/*
 * Gson model for the embedded part of a video details response: content, selected episode, related
 * contents and an advertisement. Any key absent from the JSON leaves its field null.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    @SerializedName("content")
    @Expose
    private Content content;
    @SerializedName("selectedEpisode")
    @Expose
    private SelectedEpisode selectedEpisode;
    @SerializedName("relatedContents")
    @Expose
    private List<RelatedContent> relatedContents = null;
    @SerializedName("advertisement")
    @Expose
    private Advertisement advertisement;

    public Content getContent() {
        return content;
    }

    public SelectedEpisode getSelectedEpisode() {
        return selectedEpisode;
    }

    public List<RelatedContent> getRelatedContents() {
        return relatedContents;
    }

    public Advertisement getAdvertisement() {
        return advertisement;
    }
}
