/*
 * Describes which countries may or may not access an asset, plus a status flag, as parsed by Gson.
 * Nothing here applies the lists; callers interpret them.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetAccessControlProfile {

    /**
     * Both country lists start as null and stay null when the JSON omits them, so a caller must
     * null-check before iterating rather than expect an empty list.
     */
    @SerializedName("allowedCountries")
    @Expose
    private List<String> allowedCountries = null;
    @SerializedName("blockedCountries")
    @Expose
    private List<String> blockedCountries = null;
    /**
     * Boxed Boolean, so it can be true, false, or null when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * 
     * @return
     *     The allowedCountries
     */
    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    /**
     * 
     * @param allowedCountries
     *     The allowedCountries
     */
    public void setAllowedCountries(List<String> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    /**
     * 
     * @return
     *     The blockedCountries
     */
    public List<String> getBlockedCountries() {
        return blockedCountries;
    }

    /**
     * 
     * @param blockedCountries
     *     The blockedCountries
     */
    public void setBlockedCountries(List<String> blockedCountries) {
        this.blockedCountries = blockedCountries;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
