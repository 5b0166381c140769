// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.extra.TrackHelper): the download chain the app uses.
package org.matomo.sdk.extra;

import org.matomo.sdk.QueryParams;
import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

public class TrackHelper {
    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Download download() {
        return new Download();
    }

    public static class Download {
        private DownloadTracker.Extra extra;

        public Download identifier(DownloadTracker.Extra extra) {
            this.extra = extra;
            return this;
        }

        public void with(Tracker tracker) {
            // This tracks on every call, whereas the SDK tracks a download once per app version
            // unless it is forced.
            tracker.track(new TrackMe().set(QueryParams.DOWNLOAD, extra == null ? "" : extra.buildExtraIdentifier()));
        }
    }
}
