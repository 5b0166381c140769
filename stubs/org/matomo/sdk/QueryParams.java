// Stand-in for the unserved Matomo Android SDK (org.matomo.sdk.QueryParams): the tracking parameters the app uses.
package org.matomo.sdk;

public enum QueryParams {
    SITE_ID("idsite"), URL_PATH("url"), ACTION_NAME("action_name"), USER_ID("uid"), DOWNLOAD("download");

    private final String value;

    QueryParams(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
