// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.Tracker). Sends nothing: it keeps a copy of every
// request it tracks, as it would be sent (after the default values and the callbacks are applied), in a list that getTracked() returns.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    public interface Callback {
        TrackMe onTrack(TrackMe trackMe);
    }

    private final String apiUrl;
    private final TrackMe defaultTrackMe = new TrackMe();
    private final List<Callback> callbacks = new ArrayList<>();
    private final List<TrackMe> tracked = new ArrayList<>();
    private long sessionTimeout = 30 * 60 * 1000;

    public Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        defaultTrackMe.set(QueryParams.SITE_ID, siteId);
    }

    public String getAPIUrl() {
        return apiUrl;
    }

    public Tracker setUserId(String userId) {
        defaultTrackMe.set(QueryParams.USER_ID, userId);
        return this;
    }

    public TrackMe getDefaultTrackMe() {
        return defaultTrackMe;
    }

    public void setSessionTimeout(int milliseconds) {
        sessionTimeout = milliseconds;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public void addTrackingCallback(Callback callback) {
        callbacks.add(callback);
    }

    /** Fills in the default values the request lacks, runs the callbacks (a null result drops it) and keeps it. */
    public synchronized Tracker track(TrackMe trackMe) {
        // Only the default values are merged in here, whereas the SDK's track also adds values
        // such as a random number, the visitor id and a timestamp before the callbacks run.
        for (Map.Entry<String, String> e : defaultTrackMe.toMap().entrySet()) {
            if (trackMe.get(e.getKey()) == null) trackMe.set(e.getKey(), e.getValue());
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            trackMe = callback.onTrack(trackMe);
            if (trackMe == null) return this;
        }
        TrackMe sent = new TrackMe();
        for (Map.Entry<String, String> e : trackMe.toMap().entrySet()) sent.set(e.getKey(), e.getValue());
        tracked.add(sent);
        return this;
    }

    /** The requests tracked so far, oldest first. */
    public synchronized List<TrackMe> getTracked() {
        return new ArrayList<>(tracked);
    }
}
