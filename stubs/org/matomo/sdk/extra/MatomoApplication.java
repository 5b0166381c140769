// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.extra.MatomoApplication): an Application holding one Tracker.
package org.matomo.sdk.extra;

import android.app.Application;

import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;

public abstract class MatomoApplication extends Application {
    private Tracker tracker;

    /** Built on first use from onCreateTrackerConfig(). */
    public synchronized Tracker getTracker() {
        if (tracker == null) tracker = onCreateTrackerConfig().build();
        return tracker;
    }

    public abstract TrackerBuilder onCreateTrackerConfig();
}
