/*
 * Gson request body for the profile update call. The caller fills it only through setters, and
 * Gson writes the five exposed fields under their SerializedName keys.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileUpdateRequest {
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("gender")
    private String gender;
    /**
     * Sent as whatever string the caller sets; no date format is checked here.
     */
    @Expose
    @SerializedName("birthDate")
    private String birthDate;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }
}
