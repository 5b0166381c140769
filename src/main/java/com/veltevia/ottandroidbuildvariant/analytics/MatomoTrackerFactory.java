/*
 * Builds the default Matomo tracker configuration for a fixed endpoint, using
 * AppFlags.DEFAULT_TIMEOUT as the site id.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import com.veltevia.ottandroidbuildvariant.AppFlags;

import org.matomo.sdk.TrackerBuilder;

public class MatomoTrackerFactory {

    public static TrackerBuilder createTracker() {
        return TrackerBuilder.createDefault("https://stat.analytics.example/matomo.php",
                AppFlags.DEFAULT_TIMEOUT);

    }
}
