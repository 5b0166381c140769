/*
 * Moves a Resources record through an Android Parcel as an identity key followed by its Page,
 * which Page$$Parcelable writes and reads. Passing the same IdentityCollection into the Page
 * methods lets a Page already written elsewhere in the parcel come back as the same instance. The
 * write order and the read order must stay matched.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Resources$$Parcelable
        implements Parcelable, ParcelWrapper<Resources> {

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Resources$$Parcelable> CREATOR
            = new Parcelable.Creator<Resources$$Parcelable>() {

        @Override
        public Resources$$Parcelable createFromParcel(Parcel parcel) {
            return new Resources$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Resources$$Parcelable[] newArray(int size) {
            return new Resources$$Parcelable[size];
        }

    };

    private Resources resources$$0;

    public Resources$$Parcelable(Resources resources$$2) {
        this.resources$$0 = resources$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(resources$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A Resources already in the collection writes only its key; otherwise the new key is followed
     * by the Page data.
     */
    public static void write(Resources resources$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(resources$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(resources$$1));
            Page$$Parcelable.write(resources$$1.page, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    /**
     * A key seen earlier returns the instance built for it, and a key still reserved triggers the
     * loop exception instead.
     */
    public static Resources read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        Resources resources$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Resources) identityMap$$1.get(identity$$1);
        }
        // The instance is registered before its Page is read, so the nested read already sees an
        // entry for it.
        int key$$0 = identityMap$$1.reserve();
        resources$$3 = new Resources();
        identityMap$$1.put(key$$0, resources$$3);
        resources$$3.page = Page$$Parcelable.read(parcel$$2, identityMap$$1);
        identityMap$$1.put(identity$$1, resources$$3);
        return resources$$3;
    }

    @Override
    public Resources getParcel() {
        return resources$$0;
    }

}
