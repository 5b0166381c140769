/*
 * Carries a Synopsis_ through an Android Parcel with the same key-then-shortSynopsis layout used
 * for Synopsis, keeping this separate type intact across parceling. The IdentityCollection passed
 * through write and read lets an instance reached twice in one parcel be restored as the same
 * object.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Synopsis_$$Parcelable
                implements Parcelable, ParcelWrapper<Synopsis_> {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Synopsis_$$Parcelable> CREATOR
            = new Parcelable.Creator<Synopsis_$$Parcelable>() {

        @Override
        public Synopsis_$$Parcelable createFromParcel(Parcel parcel) {
            return new Synopsis_$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Synopsis_$$Parcelable[] newArray(int size) {
            return new Synopsis_$$Parcelable[size];
        }

    };

    private Synopsis_ synopsis_$$0;

    public Synopsis_$$Parcelable(Synopsis_ synopsis_$$2) {
        this.synopsis_$$0 = synopsis_$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(synopsis_$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the existing key for a Synopsis_ already recorded; otherwise it writes a new key
     * and then shortSynopsis, which may be null.
     */
    public static void write(Synopsis_ synopsis_$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(synopsis_$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(synopsis_$$1));
            parcel$$1.writeString(synopsis_$$1.shortSynopsis);
        }
    }

    /**
     * A key recorded earlier yields the same instance, and a reserved key means a loop, so reading
     * stops with an exception.
     */
    public static Synopsis_ read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        Synopsis_ synopsis_$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Synopsis_) identityMap$$1.get(identity$$1);
        }
        // The object is registered before its field is read, and its final key is recorded
        // afterwards.
        int key$$0 = identityMap$$1.reserve();
        synopsis_$$3 = new Synopsis_();
        identityMap$$1.put(key$$0, synopsis_$$3);
        synopsis_$$3.shortSynopsis = parcel$$2.readString();
        identityMap$$1.put(identity$$1, synopsis_$$3);
        return synopsis_$$3;
    }

    @Override
    public Synopsis_ getParcel() {
        return synopsis_$$0;
    }

}
