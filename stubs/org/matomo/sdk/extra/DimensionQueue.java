// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.extra.DimensionQueue): custom dimensions added to the next tracked request.
package org.matomo.sdk.extra;

import org.matomo.sdk.TrackMe;
import org.matomo.sdk.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class DimensionQueue {
    private final Map<Integer, String> queue = new LinkedHashMap<>();

    public DimensionQueue(Tracker tracker) {
        tracker.addTrackingCallback(new Tracker.Callback() {
            @Override
            public TrackMe onTrack(TrackMe trackMe) {
                for (Map.Entry<Integer, String> e : queue.entrySet()) trackMe.set("dimension" + e.getKey(), e.getValue());
                queue.clear();
                return trackMe;
            }
        });
    }

    public void add(int id, String value) {
        queue.put(id, value);
    }
}
