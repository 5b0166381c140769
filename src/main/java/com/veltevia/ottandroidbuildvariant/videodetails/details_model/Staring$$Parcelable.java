/*
 * Moves a Staring record through an Android Parcel as an identity key followed by its name and
 * bongoId strings, in that order. The shared IdentityCollection makes a Staring referenced twice
 * in one parcel come back as a single instance. The CREATOR and writeToParcel each begin with an
 * empty collection.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Staring$$Parcelable
                implements Parcelable, ParcelWrapper<Staring> {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Staring$$Parcelable> CREATOR
            = new Parcelable.Creator<Staring$$Parcelable>() {

        @Override
        public Staring$$Parcelable createFromParcel(Parcel parcel) {
            return new Staring$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Staring$$Parcelable[] newArray(int size) {
            return new Staring$$Parcelable[size];
        }

    };

    private Staring staring$$0;

    public Staring$$Parcelable(Staring staring$$2) {
        this.staring$$0 = staring$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(staring$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the key for a Staring already recorded; otherwise it writes a new key, then
     * name, then bongoId.
     */
    public static void write(Staring staring$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(staring$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(staring$$1));
            // Parcel.writeString accepts null and readString returns it, so a missing name or
            // bongoId stays null after the round trip.
            parcel$$1.writeString(staring$$1.name);
            parcel$$1.writeString(staring$$1.bongoId);
        }
    }

    /**
     * Resolves a repeated key to its existing instance, throws if that key is still reserved, and
     * otherwise builds a new Staring.
     */
    public static Staring read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        Staring staring$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Staring) identityMap$$1.get(identity$$1);
        }
        // The entry is registered before the strings are read, following the same order as the
        // other wrappers.
        int key$$0 = identityMap$$1.reserve();
        staring$$3 = new Staring();
        identityMap$$1.put(key$$0, staring$$3);
        // The strings must be read in the order write used: name first, then bongoId.
        staring$$3.name = parcel$$2.readString();
        staring$$3.bongoId = parcel$$2.readString();
        identityMap$$1.put(identity$$1, staring$$3);
        return staring$$3;
    }

    @Override
    public Staring getParcel() {
        return staring$$0;
    }

}
