/*
 * Hand-written Parcelable carrying seven profile strings between screens. A Parcel has no field
 * names, so the parcel constructor and writeToParcel must handle fields in exactly the same order.
 * A new field must go in at the same place in both. The no-argument constructor leaves every field
 * null for the setters to fill.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The profile handed to UpdateProfileActivity under "profile_info".
 */
public class ProfileInfoParcelable implements Parcelable {

    private String avatar, birthDate, firstName, lastName, fullName, gender, mobile;

    public ProfileInfoParcelable() {
    }

    /**
     * Reads in the order writeToParcel writes: avatar, birthDate, firstName, lastName, fullName,
     * gender, mobile. Since every field is a string, swapping two lines gives no error, only
     * values in the wrong fields.
     */
    protected ProfileInfoParcelable(Parcel in) {
        avatar = in.readString();
        birthDate = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        gender = in.readString();
        mobile = in.readString();
    }

    /**
     * Used by the system to rebuild the object, for example when it is read back from an Intent
     * extra.
     */
    public static final Creator<ProfileInfoParcelable> CREATOR = new Creator<ProfileInfoParcelable>() {
        @Override
        public ProfileInfoParcelable createFromParcel(Parcel in) {
            return new ProfileInfoParcelable(in);
        }

        @Override
        public ProfileInfoParcelable[] newArray(int size) {
            return new ProfileInfoParcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null.
        dest.writeString(avatar);
        dest.writeString(birthDate);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(gender);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }
}
