/*
 * Gson model of the version check reply, mapping app_version, force_update and normal_update to
 * fields. The two flags are primitive booleans, so a reply that leaves them out reads as false for
 * both.
 */
package com.veltevia.ottandroidbuildvariant.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionCheckResponseModel {

    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;
    @SerializedName("normal_update")
    @Expose
    private boolean normalUpdate;

    /**
     * @return The appVersion
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * @param appVersion The app_version
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * @return The forceUpdate
     */
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    /**
     * @param forceUpdate The force_update
     */
    public void setForceUpdate(Boolean forceUpdate) {
        // The setter takes a boxed Boolean and stores it in a primitive, so passing null throws
        // NullPointerException on unboxing; setNormalUpdate behaves the same way.
        this.forceUpdate = forceUpdate;
    }

    /**
     * @return The normalUpdate
     */
    public boolean getNormalUpdate() {
        return normalUpdate;
    }

    /**
     * @param normalUpdate The normal_update
     */
    public void setNormalUpdate(Boolean normalUpdate) {
        this.normalUpdate = normalUpdate;
    }

}
