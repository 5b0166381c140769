/*
 * Moves a Synopsis through an Android Parcel as an identity key followed by its one shortSynopsis
 * string. The static write and read methods take an IdentityCollection that other wrapper classes
 * can pass in, so a Synopsis reached twice in one parcel is stored once and restored as one
 * instance.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Synopsis$$Parcelable
                implements Parcelable, ParcelWrapper<Synopsis> {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Synopsis$$Parcelable> CREATOR
            = new Parcelable.Creator<Synopsis$$Parcelable>() {

        @Override
        public Synopsis$$Parcelable createFromParcel(Parcel parcel) {
            return new Synopsis$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Synopsis$$Parcelable[] newArray(int size) {
            return new Synopsis$$Parcelable[size];
        }

    };

    private Synopsis synopsis$$0;

    public Synopsis$$Parcelable(Synopsis synopsis$$2) {
        this.synopsis$$0 = synopsis$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(synopsis$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An already-recorded Synopsis writes only its key; a new one writes its freshly assigned key
     * and then the string.
     */
    public static void write(Synopsis synopsis$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(synopsis$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(synopsis$$1));
            parcel$$1.writeString(synopsis$$1.shortSynopsis);
        }
    }

    /**
     * A key seen before returns the stored instance. A reserved key means that object is still
     * being read, so the loop exception is thrown.
     */
    public static Synopsis read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        Synopsis synopsis$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Synopsis) identityMap$$1.get(identity$$1);
        }
        // The instance is registered before its string is read, so the steps match the other
        // wrappers.
        int key$$0 = identityMap$$1.reserve();
        synopsis$$3 = new Synopsis();
        identityMap$$1.put(key$$0, synopsis$$3);
        synopsis$$3.shortSynopsis = parcel$$2.readString();
        identityMap$$1.put(identity$$1, synopsis$$3);
        return synopsis$$3;
    }

    @Override
    public Synopsis getParcel() {
        return synopsis$$0;
    }

}
