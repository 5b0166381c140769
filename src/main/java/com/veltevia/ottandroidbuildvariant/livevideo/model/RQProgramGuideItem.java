/*
 * Request body naming one guide entry by event id and service name. EpgController fills it from a
 * tapped schedule and hands it to the presenter's showProgramGuide, and getEPGItem posts this same
 * type.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RQProgramGuideItem {
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    public String getEventId() {
        return eventId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
