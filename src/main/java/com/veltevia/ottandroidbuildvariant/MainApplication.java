package com.veltevia.ottandroidbuildvariant;

import android.content.Context;
import android.location.Location;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import c.a.a.a.c_2;

import com.veltevia.ottandroidbuildvariant.analytics.MatomoTrackerFactory;
import com.veltevia.ottandroidbuildvariant.utils.FontManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;

import org.matomo.sdk.extra.MatomoApplication;
import org.matomo.sdk.f_2;

public class MainApplication extends MatomoApplication {
    private static MainApplication instance = null;

    public static Location lastLocation = null;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c_2.a(this, new com.crashlytics.android.a_2());
        FirebaseApp.a(this);

        instance = this;
        FacebookSdk.a(this);
        AppEventsLogger.a(this);

        FontManager.getInstance(getApplicationContext());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());

    }

    @Override
    public f_2 b() {
        return MatomoTrackerFactory.createTracker();
    }

    @Override
    public void onTrimMemory(int level) {
        Log.d("MainApplication", "onTrimMemory " + level);
        super.onTrimMemory(level);
    }
}
