/*
 * Turns app-level actions into Firebase Analytics calls through FirebaseController. Track methods
 * build a Bundle, usually stamped with formatTimestamp, and log it as a named event. Set methods
 * pass a single string, which the controller stores as a user property. The setUserProperties*
 * methods call several setters in sequence and write "not_set" instead of clearing a property.
 * trackLoggedInActiveUser also reads and writes the last tracking date in AppSession user prefs,
 * which limits that event by calendar day.
 */
package com.veltevia.ottandroidbuildvariant.tracking.firebase;

import android.os.Bundle;
import android.util.Log;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FirebaseAnalyticsHelper {

    private static FirebaseAnalyticsHelper instance = null;

    /**
     * Lazily creates the single shared instance; synchronized so two threads calling first at once
     * cannot each create one.
     */
    public static synchronized FirebaseAnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalyticsHelper();
        }
        return instance;
    }

    /**
     * contentData must be non-null; its individual fields may be null.
     */
    public void trackSelectContent(ContentData contentData) {
        Log.d("FirebaseAnalyticsHelper", "trackEventSelectContent: contentData = [" + contentData + "]");
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        bundle.putString("content_id", contentData.getContentId());
        bundle.putString("content_title", contentData.getTitle());
        bundle.putString("content_type", contentData.getType());
        bundle.putString("content_owner", contentData.getOwner());
        FirebaseController.getInstance().logEvent("select_content", bundle);
    }

    public void trackLogin(String loginMethod) {
        Log.d("FirebaseAnalyticsHelper", "trackEventLogin: loginMethod = [" + loginMethod + "]");
        // A null method or the anonymous method (matched ignoring case, so "ANONYMOUS" too) logs
        // nothing, so only identified logins are counted.
        if (loginMethod == null) {
            return;
        }
        if (loginMethod.equalsIgnoreCase(LoginMethod.ANONYMOUS)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        bundle.putString("login_method", loginMethod);
        FirebaseController.getInstance().logEvent("login", bundle);
    }

    public void trackSubscribe(String packageId, String packageKeyword) {
        Log.d("FirebaseAnalyticsHelper", "trackEventSubscribe: packageId = [" + packageId + "], packageKeyword = [" + packageKeyword + "]");
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        bundle.putString("package_id", packageId);
        bundle.putString("package_keyword", packageKeyword);
        FirebaseController.getInstance().logEvent("subscribe", bundle);
    }

    public void setIsSubscribed(boolean isSubscribed) {
        Log.d("FirebaseAnalyticsHelper", "setIsSubscribed: isSubscribed = [" + isSubscribed + "]");
        // Through the String overload this sets the is_subscribed user property to "true" or
        // "false" rather than logging an event.
        FirebaseController.getInstance().logEvent("is_subscribed", String.valueOf(isSubscribed));
    }

    public void trackLoggedInActiveUser() {
        Log.d("FirebaseAnalyticsHelper", "trackEventLoggedInActiveUser");
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The fixed GMT+6 offset puts the day boundary at the same moment on every device,
            // whatever its own zone; formatTimestamp uses the same offset.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+6:00"));
            String currDateText = dateFormat.format(new Date());
            String prevDateText = AppSession.getUserPrefs().getLastTrackingDate();
            // The stored text must be in yyyy-MM-dd form; text that fails with a ParseException
            // lands in the handler below, and nothing is logged or saved.
            Date prevDate = dateFormat.parse(prevDateText);
            // Parsing the freshly formatted text cuts the current time down to midnight in that
            // offset, so both dates compare as whole days.
            Date currDate = dateFormat.parse(currDateText);
            Log.d("FirebaseAnalyticsHelper", "checkAndTrack: userID: " + AppSession.getUserPrefs().getUserId());
            Log.d("FirebaseAnalyticsHelper", "checkAndTrack: prevDateText: " + prevDateText);
            Log.d("FirebaseAnalyticsHelper", "checkAndTrack: currDateText: " + currDateText);
            // Report at most once per day
            if (CommonUtils.isDayDifferenceAtLeast(prevDate, currDate, 1)) {
                // The date is saved only when the event fires, so the next check measures from the
                // last reported day. Example: if the saved date is today, the difference is 0 and
                // nothing happens until the next day.
                AppSession.getUserPrefs().setLastTrackingDate(currDateText);
                Bundle bundle = new Bundle();
                bundle.putString("id", AppSession.getUserPrefs().getUserId());
                bundle.putString("datetime", currDateText);
                FirebaseController.getInstance().logEvent("logged_in_active_user", bundle);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void trackFavorite(ContentData contentData) {
        Log.d("FirebaseAnalyticsHelper", "trackEventFavorite: contentData = [" + contentData + "]");
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        bundle.putString("content_id", contentData.getContentId());
        bundle.putString("content_title", contentData.getTitle());
        bundle.putString("content_type", contentData.getType());
        bundle.putString("content_owner", contentData.getOwner());
        FirebaseController.getInstance().logEvent("favourite", bundle);
    }

    /**
     * Unlike the other tracked events, search carries no timestamp.
     */
    public void trackSearch(String text) {
        Log.d("FirebaseAnalyticsHelper", "trackEventSearch: text = [" + text + "]");
        Bundle bundle = new Bundle();
        bundle.putString("search_term", text);
        FirebaseController.getInstance().logEvent("search", bundle);
    }

    /**
     * Sets the msisdn property, then the name property; a null name is skipped by setUserName, but
     * a null msisdn is still passed on.
     */
    public void setUserPropertiesWhenLogin(String msisdn, String userName) {
        Log.d("FirebaseAnalyticsHelper", "setUserPropertiesWhenLogin: msisdn = [" + msisdn + "], userName = [" + userName + "]");
        setUserMsisdn(msisdn);
        setUserName(userName);
    }

    public void setIsSubscribedBefore(boolean hasSubscribedBefore) {
        Log.d("FirebaseAnalyticsHelper", "setIsSubscribedBefore: hasSubscribedBefore = [" + hasSubscribedBefore + "]");
        FirebaseController.getInstance().logEvent("has_subscribed_before", String.valueOf(hasSubscribedBefore));
    }

    public void trackLogout() {
        Log.d("FirebaseAnalyticsHelper", "trackEventLogout");
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        FirebaseController.getInstance().logEvent("logout", bundle);
    }

    public void setDeviceId(String deviceId) {
        Log.d("FirebaseAnalyticsHelper", "setDeviceId: deviceId = [" + deviceId + "]");
        FirebaseController.getInstance().logEvent("device_id", deviceId);
    }

    /**
     * Marks the user as subscribed and records the package id and keyword as user properties.
     */
    public void setUserPropertiesWhenUserHasSubscription(String packageId, String packageKeyword) {
        Log.d("FirebaseAnalyticsHelper", "setUserPropertiesWhenUserHasSubscription: packageId = [" + packageId + "], packageKeyword = [" + packageKeyword + "]");
        setIsSubscribed(true);
        setPackageSubscribedId(packageId);
        setPackageSubscribedKeyword(packageKeyword);
    }

    public void trackUnsubscribe() {
        Log.d("FirebaseAnalyticsHelper", "trackEventUnsubscribe");
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", formatTimestamp());
        FirebaseController.getInstance().logEvent("unsubscribe", bundle);
    }

    public void setUserMsisdn(String msisdn) {
        Log.d("FirebaseAnalyticsHelper", "setUserMsisdn: msisdn = [" + msisdn + "]");
        FirebaseController.getInstance().logEvent("msisdn", msisdn);
    }

    public void trackFirstOpen() {
        Log.d("FirebaseAnalyticsHelper", "trackEventFirstOpen");
        // The cast selects the Bundle overload, since a bare null would match both logEvent
        // overloads; the result is an event with no parameters.
        FirebaseController.getInstance().logEvent("our_first_open", (Bundle) null);
    }

    public void setUserName(String name) {
        Log.d("FirebaseAnalyticsHelper", "setUserName: name = [" + name + "]");
        // Dropping a null here leaves the previous user_name property as it was.
        if (name == null) {
            return;
        }
        FirebaseController.getInstance().logEvent("user_name", name);
    }

    public void setUserPropertiesWhenLogout() {
        Log.d("FirebaseAnalyticsHelper", "setUserPropertiesWhenLogout");
        // "not_set" overwrites both properties as a placeholder instead of clearing them.
        setUserMsisdn("not_set");
        setUserName("not_set");
    }

    public void setPackageSubscribedId(String packageId) {
        Log.d("FirebaseAnalyticsHelper", "setPackageSubscribedId: packageId = [" + packageId + "]");
        FirebaseController.getInstance().logEvent("package_id", packageId);
    }

    public void setUserPropertiesWhenUserHasNoSubscription() {
        Log.d("FirebaseAnalyticsHelper", "setUserPropertiesWhenUserHasNoSubscription");
        setIsSubscribed(false);
        setPackageSubscribedId("not_set");
        setPackageSubscribedKeyword("not_set");
    }

    public void setPackageSubscribedKeyword(String packageKeyword) {
        Log.d("FirebaseAnalyticsHelper", "setPackageSubscribedKeyword: packageKeyword = [" + packageKeyword + "]");
        FirebaseController.getInstance().logEvent("package_keyword", packageKeyword);
    }

    /**
     * Builds a new formatter on each call and gives "yyyy-MM-dd HH:mm:ss" in the GMT+6 offset;
     * Locale.US keeps the digits the same whatever the device language.
     */
    public String formatTimestamp() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+6:00"));
        Date date = new Date();
        return dateFormat.format(date);
    }

}
