/*
 * Implements the store on top of PrefsHelper, with one preference key per value and the string
 * "not_set" marking an absent or cleared value. Setters commit immediately, so readers see changes
 * at once. clearSession overwrites the login-related keys with the marker instead of removing
 * them, after which hasAccessToken turns false. The device id is derived once and then cached
 * under its own key.
 */
package com.veltevia.ottandroidbuildvariant.base.data.prefs;

import android.content.Context;
import android.provider.Settings;

import com.veltevia.ottandroidbuildvariant.MainApplication;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class PrefsStoreImpl implements PrefsStore {
    private PrefsHelper prefs;

    public PrefsStoreImpl(Context context) {
        prefs = new PrefsHelper(context);
    }

    @Override
    public void setAccessToken(String token) {
        prefs.putString("user_access_token", token);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        prefs.putBoolean("key_user_login_status", isLoggedIn);
    }

    @Override
    public boolean isLoggedIn() {
        return prefs.getBoolean("key_user_login_status", false);
    }

    @Override
    public void setSelectedLang(String lang) {
        if (prefs != null) {
            prefs.putString("key_selectedLang", lang);
        }
    }

    @Override
    public boolean hasAccessToken() {
        // True unless the stored token equals the marker, so a token cleared by clearSession
        // counts as absent.
        return !"not_set".equals(prefs.getString("user_access_token", "not_set"));
    }

    @Override
    public String getAccessToken() {
        return prefs.getString("user_access_token", "not_set");
    }

    @Override
    public void setTokenType(String accessTokenType) {
        prefs.putString("key_token_type", accessTokenType);
    }

    @Override
    public String getSelectedLang() {
        String lang = prefs.getString("key_selectedLang", null);
        // A null default lets a missing key be told apart, so the flavor language code is used
        // until a language is saved.
        return lang == null ? CommonUtils.getBanglaFlavorCode() : lang;
    }

    @Override
    public void setMsisdn(String msisdn) {
        prefs.putString("key_msisdn", msisdn);
    }

    @Override
    public String getPlatform() {
        return prefs.getString("key_platform_of_product", "airtel-redbox");
    }

    @Override
    public void setMatomoUserId(String id) {
        prefs.putString("key_matomo_user_id", id);
    }

    @Override
    public int getSelectedTheme() {
        // Returns -111 when no theme was ever stored.
        return prefs.getInt("key_selected_theme", -111);
    }

    @Override
    public void setUserId(String userId) {
        prefs.putString("key_user_id", userId);
    }

    @Override
    public String getMsisdn() {
        return prefs.getString("key_msisdn", "not_set");
    }

    @Override
    public void setLastTrackingDate(String date) {
        // The key includes the current user id, so each user keeps a separate date; e.g. user id
        // 42 writes KEY_LAST_TRACKING_DATE_42, while after clearSession the id is not_set and that
        // shared key is used.
        prefs.putString("KEY_LAST_TRACKING_DATE_" + getUserId(), date);
    }

    @Override
    public String getDeviceId() {
        String deviceId = prefs.getString("key_device_id", "not_set");
        // A cached id is reused unless it is the marker, empty, or "unknown" in any letter case.
        if (!"not_set".equalsIgnoreCase(deviceId) && !deviceId.isEmpty() && !deviceId.equalsIgnoreCase("unknown")) {
            return deviceId;
        } else {
            String androidDeviceId = Settings.Secure.getString(MainApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            // An "unknown" Android id is replaced by a random string; the result is saved so later
            // calls return it instead of reading ANDROID_ID again.
            if("unknown".equalsIgnoreCase(androidDeviceId)){
                androidDeviceId = CommonUtils.generateRandomString();
            }
            prefs.putString("key_device_id", androidDeviceId);
            return androidDeviceId;
        }
    }

    @Override
    public void clearSession() {
        // Writes the marker to each login-related key before notifying analytics of logout; theme,
        // language, platform, device id and the first-open flag are kept.
        setLoggedIn(false);
        setAccessToken("not_set");
        setTokenType("not_set");
        setMsisdn("not_set");
        setMatomoUserId("not_set");
        setUserId("not_set");
        FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenLogout();
    }

    @Override
    public String getMatomoUserId() {
        return prefs.getString("key_matomo_user_id", "not_set");
    }

    @Override
    public String getUserId() {
        return prefs.getString("key_user_id", "not_set");
    }

    @Override
    public String getLastTrackingDate() {
        return prefs.getString("KEY_LAST_TRACKING_DATE_" + getUserId(), "2018-11-11");
    }

    @Override
    public boolean isFirstOpen() {
        return prefs.getBoolean("KEY_IS_FIRST_OPEN", true);
    }

    @Override
    public void markFirstOpenDone() {
        prefs.putBoolean("KEY_IS_FIRST_OPEN", false);
    }

    @Override
    public String getWebBaseUrl() {
        return "http://backend.example";
    }

    @Override
    public String getPlatformBaseUrl() {
        return getWebBaseUrl();
    }

    @Override
    public String getUserType() {
        // Reads the same key that setTokenType writes, so the user type is the stored token type.
        return prefs.getString("key_token_type", "not_set");
    }
}
