/*
 * Application class that starts crash reporting, Firebase, the Facebook SDK, fonts and a
 * StrictMode VM policy when the process starts, and gives MatomoApplication its tracker
 * configuration. getInstance returns null until onCreate has run.
 */
package com.veltevia.ottandroidbuildvariant;

import android.content.Context;
import android.location.Location;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.veltevia.ottandroidbuildvariant.analytics.MatomoTrackerFactory;
import com.veltevia.ottandroidbuildvariant.utils.FontManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;

import org.matomo.sdk.extra.MatomoApplication;
import org.matomo.sdk.TrackerBuilder;

public class MainApplication extends MatomoApplication {
    private static MainApplication instance = null;

    /**
     * Shared across the whole process and starts as null; nothing in this class assigns it.
     */
    public static Location lastLocation = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that the rest of startup can load
        // classes from secondary dex files.
        MultiDex.install(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        FirebaseApp.initializeApp(this);

        instance = this;
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);

        FontManager.getInstance(getApplicationContext());

        // Every VM policy violation is detected but only logged, so violations never stop the app.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());

    }

    @Override
    public TrackerBuilder onCreateTrackerConfig() {
        return MatomoTrackerFactory.createTracker();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d("MainApplication", "onTrimMemory " + level);
        super.onTrimMemory(level);
    }
}
