/*
 * Typed session and settings store covering the token, login flag, user identity, language, theme,
 * device id and tracking date. clearSession resets the login-related values, and hasAccessToken
 * reports whether a token is currently stored.
 */
package com.veltevia.ottandroidbuildvariant.base.data.prefs;

public interface PrefsStore {

    void setAccessToken(String token);
    void setLoggedIn(boolean isLoggedIn);
    boolean isLoggedIn();
    void setSelectedLang(String lang);
    boolean hasAccessToken();
    String getAccessToken();
    void setTokenType(String accessTokenType);
    String getSelectedLang();
    void setMsisdn(String msisdn);
    String getPlatform();
    void setMatomoUserId(String id);
    int getSelectedTheme();
    void setUserId(String userId);
    String getMsisdn();
    void setLastTrackingDate(String date);
    String getDeviceId();

    void clearSession();

    String getMatomoUserId();

    String getUserId();

    String getLastTrackingDate();

    boolean isFirstOpen();
    void markFirstOpenDone();

    String getWebBaseUrl();
    String getPlatformBaseUrl();
    String getUserType();
}
