/*
 * Holds one entry of a channel's program guide as Gson maps it from JSON, with every field kept as
 * a String under the same key name. EpgController parses startTime with Long.parseLong as epoch
 * milliseconds, so a null or non-numeric value stops its schedule handling. It copies eventId and
 * serviceName into an RQProgramGuideItem to request a program's stream, and shows eventName in its
 * header.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventProgramGuideSchedule {
    @SerializedName("eventDuration")
    @Expose
    private String eventDuration;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("eventLang")
    @Expose
    private String eventLang;
    @SerializedName("eventName")
    @Expose
    private String eventName;
    @SerializedName("sText")
    @Expose
    private String sText;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * Read by EpgController as epoch milliseconds, both to find the program running now and to
     * filter the guide list.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;

    public String getEventDuration() {
        return eventDuration;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventLang() {
        return eventLang;
    }

    public String getEventName() {
        return eventName;
    }

    public String getSText() {
        return sText;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEventDuration(String eventDuration) {
        this.eventDuration = eventDuration;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventLang(String eventLang) {
        this.eventLang = eventLang;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSText(String sText) {
        this.sText = sText;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
