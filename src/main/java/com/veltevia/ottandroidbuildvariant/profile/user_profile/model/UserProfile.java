/*
 * Gson model of a user's profile, read by the presenter to fill the profile screen. Full name and
 * phone number come back as empty strings when missing, while the other getters return the raw
 * field and can return null. Several parsed fields, such as email, verification flags, counts,
 * role and subscription, have no getters here.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("bongoId")
    private String bongoId;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("facebookId")
    private String facebookId;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;
    @Expose
    @SerializedName("birthDate")
    private BirthDate birthDate;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("emailVerified")
    private boolean emailVerified;
    @Expose
    @SerializedName("phoneVerified")
    private boolean phoneVerified;
    @Expose
    @SerializedName("facebookVerified")
    private boolean facebookVerified;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("likeCount")
    private String likeCount;
    @Expose
    @SerializedName("watchCount")
    private String watchCount;
    @SerializedName("subscription")
    private Subscription2 subscription;

    @Expose
    @SerializedName("role")
    private List<String> role = null;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }


    /**
     * Never returns null; the presenter passes the result straight to setFullName.
     */
    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNo() {
        return phoneNo == null ? "" : phoneNo;
    }

    /**
     * May be null; the presenter catches the resulting exception and shows an empty birth date.
     */
    public BirthDate getBirthDate() {
        return birthDate;
    }

    public String getGender() {
        return gender;
    }


    public String getAvatar() {
        return avatar;
    }

}
