/*
 * Writes and reads an Images instance through a Parcel with Parceler's identity tracking. An
 * instance already written in the same pass is sent again only as its key number. write and read
 * must stay in step: first an int identity, then the name string, but only for an instance not
 * seen before. writeToParcel and the CREATOR each start with a fresh IdentityCollection, so
 * references are only shared within one parcel operation.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Images, in the same form as Slide$$Parcelable.
 */
public class Images$$Parcelable implements Parcelable, ParcelWrapper<Images> {
    /**
     * Wrapped instance; getParcel returns this same object.
     */
    private Images images;

    public static final Parcelable.Creator<Images$$Parcelable> CREATOR = new Parcelable.Creator<Images$$Parcelable>() {
        public Images$$Parcelable createFromParcel(Parcel parcel) {
            // A new identity map per read matches the new map writeToParcel uses per write.
            return new Images$$Parcelable(Images$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Images$$Parcelable[] newArray(int size) {
            return new Images$$Parcelable[size];
        }
    };

    public Images$$Parcelable(Images images) {
        this.images = images;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(images, parcel, flags, new IdentityCollection());
    }

    /**
     * A seen instance writes only its existing key. A new one is registered, its new key written,
     * then mName. Writing the same object twice in one pass therefore gives key plus name the
     * first time and only the key the second time.
     */
    public static void write(Images images, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(images);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(images));
            parcel.writeString(images.mName);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Images getParcel() {
        return images;
    }

    public static Images read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity resolves to the stored object. If that identity is still only reserved,
        // its object is being built, so the reference loops back on itself and reading stops with
        // an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Images) identityMap.get(identity);
        }
        // The slot is reserved before fields are read, so a reference back to this object during
        // its own reading is caught as a loop. The finished object then also goes under the
        // written identity, so later references resolve to it.
        int reservation = identityMap.reserve();
        Images images = new Images();
        identityMap.put(reservation, images);
        images.mName = parcel.readString();
        identityMap.put(identity, images);
        return images;
    }
}
