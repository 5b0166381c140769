/*
 * Gson model of the _embedded block of the channel response, gathering the channel's detail, a
 * channel group, an advertisement, content groups and a schedule list. LiveVideoPresenter hands
 * the whole object to showEmbedded, then its content selector list to showContentSelectors.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.veltevia.ottandroidbuildvariant.videodetails.model.Advertisement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Embedded {

    /**
     * A missing channelDetail key leaves this null, and the presenter still passes the object to
     * the view.
     */
    @SerializedName("channelDetail")
    @Expose
    private ChannelDetail channelDetail;
    @SerializedName("channelSelectors")
    @Expose
    private ChannelSelectors channelSelectors;
    /**
     * Reuses the Advertisement model from the video details package.
     */
    @SerializedName("advertisement")
    @Expose
    private Advertisement advertisement;
    /**
     * Both lists start as null, so a missing key reaches callers as null; LiveVideoPresenter
     * passes this one on without a check.
     */
    @SerializedName("contentSelectors")
    @Expose
    private List<ContentSelector> contentSelectors = null;
    @SerializedName("eventProgramGuideSchedule")
    @Expose
    private List<EventProgramGuideSchedule> eventProgramGuideSchedule = null;

    public Advertisement getAdvertisement() {
        return advertisement;
    }

    public ChannelDetail getChannelDetail() {
        return channelDetail;
    }

    public ChannelSelectors getChannelSelectors() {
        return channelSelectors;
    }

    public List<ContentSelector> getContentSelectors() {
        return contentSelectors;
    }

    public List<EventProgramGuideSchedule> getEventProgramGuideSchedule() {
        return eventProgramGuideSchedule;
    }

    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public void setChannelDetail(ChannelDetail channelDetail) {
        this.channelDetail = channelDetail;
    }

    public void setChannelSelectors(ChannelSelectors channelSelectors) {
        this.channelSelectors = channelSelectors;
    }

    public void setContentSelectors(List<ContentSelector> contentSelectors) {
        this.contentSelectors = contentSelectors;
    }

    public void setEventProgramGuideSchedule(List<EventProgramGuideSchedule> eventProgramGuideSchedule) {
        this.eventProgramGuideSchedule = eventProgramGuideSchedule;
    }
}
