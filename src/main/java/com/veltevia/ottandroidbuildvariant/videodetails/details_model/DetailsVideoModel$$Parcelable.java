/*
 * Wraps a DetailsVideoModel so Android can pass it through a Parcel, where it is stored as an
 * identity key followed by its nested Embedded record. The static write and read methods do the
 * work, and the wrapper methods only call them. Other wrapper classes can pass their own
 * IdentityCollection into these methods, so an object reachable twice is written once and later
 * referenced by its int key. writeToParcel and the CREATOR each start a fresh collection, so
 * sharing holds only within one parcel operation. read must consume values in exactly the order
 * write produced them.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailsVideoModel$$Parcelable
        implements Parcelable, ParcelWrapper<DetailsVideoModel> {

    /**
     * Android finds this field by name when it rebuilds the wrapper from a Parcel; it restores the
     * model with read and wraps the result.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<DetailsVideoModel$$Parcelable> CREATOR
            = new Parcelable.Creator<DetailsVideoModel$$Parcelable>() {

        @Override
        public DetailsVideoModel$$Parcelable createFromParcel(Parcel parcel) {
            return new DetailsVideoModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DetailsVideoModel$$Parcelable[] newArray(int size) {
            return new DetailsVideoModel$$Parcelable[size];
        }

    };

    /**
     * The wrapped model, handed back unchanged by getParcel.
     */
    private DetailsVideoModel detailsVideoModel$$0;

    public DetailsVideoModel$$Parcelable(DetailsVideoModel detailsVideoModel$$2) {
        this.detailsVideoModel$$0 = detailsVideoModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(detailsVideoModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first. A model already in the collection gets only its existing key,
     * so a repeated or cyclic reference costs one int. A new model is registered, and its key is
     * followed by the Embedded data.
     */
    public static void write(DetailsVideoModel detailsVideoModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(detailsVideoModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(detailsVideoModel$$1));
            Embedded$$Parcelable.write(detailsVideoModel$$1.embedded, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    /**
     * Reads the leading key. A key seen earlier in this parcel returns the same instance, so
     * references that were shared before parceling stay shared after it.
     */
    public static DetailsVideoModel read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        DetailsVideoModel detailsVideoModel$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is still reserved belongs to an object whose reading has not finished, so
            // deserialization stops with an exception instead of returning it.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DetailsVideoModel) identityMap$$1.get(identity$$1);
        }
        // The new instance is registered under a reserved key before its Embedded data is read, so
        // nested data is read against an entry that already exists.
        int key$$0 = identityMap$$1.reserve();
        detailsVideoModel$$3 = new DetailsVideoModel();
        identityMap$$1.put(key$$0, detailsVideoModel$$3);
        detailsVideoModel$$3.embedded = Embedded$$Parcelable.read(parcel$$2, identityMap$$1);
        // Records the finished instance under the key read from the parcel, which later references
        // in the same parcel will carry.
        identityMap$$1.put(identity$$1, detailsVideoModel$$3);
        return detailsVideoModel$$3;
    }

    @Override
    public DetailsVideoModel getParcel() {
        return detailsVideoModel$$0;
    }

}
