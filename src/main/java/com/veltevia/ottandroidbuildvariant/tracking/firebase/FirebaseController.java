/*
 * Wraps one FirebaseAnalytics instance, obtained from the application context on the first
 * getInstance and kept in a static field. Both logEvent overloads first check the analytics switch
 * in CommonUtils and that instance, and return silently if either blocks the call. The Bundle
 * overload logs an event; the String overload sets a user property.
 */
package com.veltevia.ottandroidbuildvariant.tracking.firebase;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevia.ottandroidbuildvariant.MainApplication;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseController {

    private static FirebaseController instance = null;
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * The Firebase instance is fetched only when the singleton is first created, so
     * MainApplication must already exist by then.
     */
    public static synchronized FirebaseController getInstance() {
        if (instance == null) {
            instance = new FirebaseController();
            firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    private boolean isDisabled() {
        if (!CommonUtils.isAnalyticsEnabled()) {
            return true;
        }
        return false;
    }

    public void logEvent(@NonNull String key, @Nullable Bundle bundle) {
        if (isDisabled()) {
            return;
        }
        if(firebaseAnalytics == null) {
            return;
        }
        Log.d("FbaController", "logEvent: key = [" + key + "], bundle = [" + bundle + "]");
        firebaseAnalytics.logEvent(key, bundle);
    }

    // Sets a user property rather than logging an event.
    public void logEvent(@NonNull String key, @Nullable String value) {
        if (isDisabled()) {
            return;
        }
        if(firebaseAnalytics == null) {
            return;
        }
        firebaseAnalytics.setUserProperty(key, value);
    }

}
