/*
 * Holds process-wide session state in static fields, so every AppSession instance and every caller
 * share the same values. The preference store and the last-content-click holder are created on
 * first access and reused afterwards. The pending value is stored raw by setPendingValue and
 * encoded only when read through getFormattedPendingValue.
 */
package com.veltevia.ottandroidbuildvariant.base;

import com.veltevia.ottandroidbuildvariant.MainApplication;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStore;
import com.veltevia.ottandroidbuildvariant.base.data.prefs.PrefsStoreImpl;
import com.veltevia.ottandroidbuildvariant.base.model.LastContentClick;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class AppSession {
    private static LastContentClick sMoviesLastContentClick;

    public static String sTrendSecCounter, sScreenTitleOfLastClickedContent, eventCategoryOfLastContentClick, screenTitleOfLastContentClick;
    public static boolean sHasLastContentId = false, sHasDrmDeviceProvision = false;

    public static String pdcTitle;



    /**
     * Epoch milliseconds of the latest checkVersion call in BasePresenterImpl; stays 0 until the
     * first such call in this process.
     */
    public static long lastVersionCheckTime = 0;

    public static String clientIp, allowedTelcoOperator, pendingDeepLink, operator, valueB, otpOperator;
    public static boolean flagF, isSubscribed, newSubTypAllowed, shouldRestart, subscribeDisabled, subscriptionPrompted;

    /**
     * Returns a fresh object on each call; since all state is static, an instance only serves as a
     * handle for getDeeplinkType.
     */
    public static AppSession getInstance() {
        return new AppSession();
    }

    /**
     * Reads the stored platform, so it yields the store's default when no platform was saved.
     */
    public String getDeeplinkType() {
        return getUserPrefs().getPlatform();
    }

    private static PrefsStore userPrefs;

    private static String pendingValue;

    public static LastContentClick getLastContentClick() {
        if (sMoviesLastContentClick != null) {
            return sMoviesLastContentClick;
        } else {
            sMoviesLastContentClick = new LastContentClick();
            return sMoviesLastContentClick;
        }
    }

    public static void setPendingValue(String pendingValue) {
        AppSession.pendingValue = pendingValue;
    }

    public static PrefsStore getUserPrefs() {
        if (userPrefs != null) {
            return userPrefs;
        } else {
            userPrefs = new PrefsStoreImpl(MainApplication.getInstance());
            return userPrefs;
        }
    }

    public static String getFormattedPendingValue() {
        return CommonUtils.urlEncodeBase64(getPendingValue());
    }

    public static String getPendingValue() {
        return pendingValue;
    }

}
