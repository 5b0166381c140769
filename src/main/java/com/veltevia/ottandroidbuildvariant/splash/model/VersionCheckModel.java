/*
 * Request body for the app version check, carrying the app id and the installed version under the
 * JSON keys appId and installedVersion; @Expose marks both fields for Gson when exposure filtering
 * is on.
 */
package com.veltevia.ottandroidbuildvariant.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckModel {

    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("installedVersion")
    @Expose
    private String installedVersion;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getInstalledVersion() {
        return installedVersion;
    }

    public void setInstalledVersion(String installedVersion) {
        this.installedVersion = installedVersion;
    }

}
