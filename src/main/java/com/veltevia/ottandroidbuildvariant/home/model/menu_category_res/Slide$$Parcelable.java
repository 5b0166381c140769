/*
 * Writes a Slide into an Android Parcel and rebuilds it from one. Each slide is keyed in an
 * IdentityCollection: the first write of an instance puts its fields after its key, and later
 * writes of the same instance emit only the key. write and read must handle the fields in exactly
 * the same order and encoding, because the parcel carries no field names.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Slide$$Parcelable implements Parcelable, ParcelWrapper<Slide> {
    private Slide slide;

    /**
     * Android calls this to unparcel. Each call starts a fresh IdentityCollection, so keys are
     * shared only within one top-level read.
     */
    public static final Parcelable.Creator<Slide$$Parcelable> CREATOR = new Parcelable.Creator<Slide$$Parcelable>() {
        public Slide$$Parcelable createFromParcel(Parcel parcel) {
            return new Slide$$Parcelable(Slide$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Slide$$Parcelable[] newArray(int size) {
            return new Slide$$Parcelable[size];
        }
    };

    public Slide$$Parcelable(Slide slide) {
        this.slide = slide;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(slide, parcel, flags, new IdentityCollection());
    }

    public static void write(Slide slide, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(slide);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(slide));
            parcel.writeInt(slide.mDisplayOrder);
            parcel.writeString(slide.mWebLink);
            // Passes the same identity map to the nested Images, so keys stay consistent across
            // nested objects within one write.
            Images$$Parcelable.write(slide.mImages, parcel, flags, identityMap);
            parcel.writeString(slide.mLink);
            parcel.writeString(slide.mTarget);
            parcel.writeInt(slide.mId);
            parcel.writeString(slide.mResourceType);
            // Booleans go out as the ints 1 or 0 and are read back by comparing with 1.
            parcel.writeInt(slide.showNotification ? 1 : 0);
            parcel.writeInt(slide.isPremium ? 1 : 0);
            parcel.writeString(slide.mResourceValue);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Slide getParcel() {
        return slide;
    }

    public static Slide read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is only reserved belongs to an object whose fields are still being read.
            // The parcel cannot be resolved in that case, so deserialization stops with
            // ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Slide) identityMap.get(identity);
        }
        // The slide is registered under a fresh reservation before its fields are read, and is
        // filed under the key from the parcel only once it is complete.
        int reservation = identityMap.reserve();
        Slide slide = new Slide();
        identityMap.put(reservation, slide);
        slide.mDisplayOrder = parcel.readInt();
        slide.mWebLink = parcel.readString();
        slide.mImages = Images$$Parcelable.read(parcel, identityMap);
        slide.mLink = parcel.readString();
        slide.mTarget = parcel.readString();
        slide.mId = parcel.readInt();
        slide.mResourceType = parcel.readString();
        slide.showNotification = parcel.readInt() == 1;
        slide.isPremium = parcel.readInt() == 1;
        slide.mResourceValue = parcel.readString();
        identityMap.put(identity, slide);
        return slide;
    }
}
