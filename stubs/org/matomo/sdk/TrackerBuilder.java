// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.TrackerBuilder): the tracker's address and site id.
package org.matomo.sdk;

public class TrackerBuilder {
    private final String apiUrl;
    private final int siteId;

    public TrackerBuilder(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId);
    }

    /**
     * The SDK's build takes a Matomo instance, and this one takes none.
     */
    public Tracker build() {
        return new Tracker(apiUrl, siteId);
    }
}
