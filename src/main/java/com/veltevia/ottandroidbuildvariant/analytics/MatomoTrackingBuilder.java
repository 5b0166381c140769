/*
 * Builds a Matomo tracking request carrying media analytics fields. Each with* method turns its
 * argument into a string (numbers via toString) and stores it under a fixed short "ma_" key
 * through set, returning what set returns. All writes go through the overridden set, which locks
 * this object before delegating to the library's TrackMe.set, so threads add parameters one at a
 * time.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import androidx.annotation.NonNull;

/**
 * Tracking request carrying Matomo media analytics parameters.
 */
public class MatomoTrackingBuilder extends org.matomo.sdk.TrackMe {

    public org.matomo.sdk.TrackMe withWidth(int width) {
        return set("ma_w", Integer.toString(width));
    }

    public org.matomo.sdk.TrackMe withStartTime(long startTime) {
        return set("ma_st", Long.toString(startTime));
    }

    public org.matomo.sdk.TrackMe withMediaId(String mediaId) {
        return set("ma_id", mediaId);
    }

    /**
     * Every with* method routes through here, so a change to key handling here applies to all of
     * them.
     */
    @Override
    public synchronized org.matomo.sdk.TrackMe set(@NonNull String key, String value) {
        return super.set(key, value);
    }

    public org.matomo.sdk.TrackMe withHeight(int height) {
        return set("ma_h", Integer.toString(height));
    }

    public org.matomo.sdk.TrackMe withPlaybackPosition(long playbackPosition) {
        return set("ma_ps", Long.toString(playbackPosition));
    }

    public org.matomo.sdk.TrackMe withTitle(String title) {
        return set("ma_ti", title);
    }

    /**
     * The integer is sent exactly as given; no boolean conversion happens here.
     */
    public org.matomo.sdk.TrackMe withFullscreen(int fullscreen) {
        return set("ma_fs", Integer.toString(fullscreen));
    }
    
    public org.matomo.sdk.TrackMe withLength(long length) {
        return set("ma_le", Long.toString(length));
    }
    
    public org.matomo.sdk.TrackMe withPlayerName(String playerName) {
        return set("ma_pn", playerName);
    }

    public org.matomo.sdk.TrackMe withTotalTimePlayed(long totalTimePlayed) {
        return set("ma_ttp", Long.toString(totalTimePlayed));
    }

    public org.matomo.sdk.TrackMe withMediaType(String mediaType) {
        return set("ma_mt", mediaType);
    }

    public org.matomo.sdk.TrackMe withResource(String resource) {
        return set("ma_re", resource);
    }

}
