// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.TrackMe): one tracking request, a map of parameters.
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized TrackMe set(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return this;
    }

    public TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }

    public TrackMe set(QueryParams key, int value) {
        return set(key.toString(), Integer.toString(value));
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    public String get(QueryParams key) {
        return get(key.toString());
    }

    public synchronized Map<String, String> toMap() {
        return new LinkedHashMap<>(values);
    }

    @Override
    public String toString() {
        return toMap().toString();
    }
}
