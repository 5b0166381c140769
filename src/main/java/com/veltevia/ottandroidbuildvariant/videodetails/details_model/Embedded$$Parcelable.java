/*
 * Converts an Embedded record to and from an Android Parcel. write puts down the identity key and
 * then featured, resources, id, banners, channelSelector and contentSelectors in that fixed order,
 * and read consumes them in the same order. Nested records go to the static write and read methods
 * of their own wrapper classes, and all of them share one IdentityCollection, so an object met
 * twice is stored once and restored as the same instance. A nullable id or list is preceded by a
 * marker int, so read can tell a missing value from a present one.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Embedded$$Parcelable
        implements Parcelable, ParcelWrapper<Embedded> {

    /**
     * Rebuilds a wrapper from a Parcel with a fresh IdentityCollection, so keys from earlier
     * parcels never leak into this one.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<Embedded$$Parcelable> CREATOR
            = new Parcelable.Creator<Embedded$$Parcelable>() {

        @Override
        public Embedded$$Parcelable createFromParcel(Parcel parcel) {
            return new Embedded$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Embedded$$Parcelable[] newArray(int size) {
            return new Embedded$$Parcelable[size];
        }

    };

    /**
     * The wrapped record, returned as is by getParcel.
     */
    private Embedded embedded$$0;

    public Embedded$$Parcelable(Embedded embedded$$2) {
        this.embedded$$0 = embedded$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(embedded$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Same key-first scheme as the other wrappers: an already-seen record writes only its key, and
     * a new one writes its key followed by every field.
     */
    public static void write(Embedded embedded$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(embedded$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(embedded$$1));
            // The order of these writes is the parcel format. Reordering them without reordering
            // read would misalign every value that follows.
            Featured$$Parcelable.write(embedded$$1.featured, parcel$$1, flags$$0, identityMap$$0);
            Resources$$Parcelable.write(embedded$$1.resources, parcel$$1, flags$$0, identityMap$$0);
            // A null id is written as the single int -1. A present id is written as 1 and then its
            // value, so 42 becomes the two ints 1, 42.
            if (embedded$$1.id == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(embedded$$1.id.intValue());
            }
            // A list is written as its size followed by each element, or as -1 when null. An empty
            // list writes 0 and so stays distinct from a missing one.
            if (embedded$$1.banners == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(embedded$$1.banners.size());
                for (Banner banner$$1 : embedded$$1.banners) {
                    Banner$$Parcelable.write(banner$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            ChannelSelector$$Parcelable.write(embedded$$1.channelSelector, parcel$$1, flags$$0, identityMap$$0);
            if (embedded$$1.contentSelectors == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(embedded$$1.contentSelectors.size());
                for (ContentSelector contentSelector$$1 : embedded$$1.contentSelectors) {
                    ContentSelector$$Parcelable.write(contentSelector$$1, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    /**
     * Reads the identity key, returns the earlier instance for a key already seen, and otherwise
     * builds a new Embedded field by field.
     */
    public static Embedded read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        ArrayList<ContentSelector> list$$2;
        ArrayList<Banner> list$$3;
        Embedded embedded$$3;
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Embedded) identityMap$$1.get(identity$$1);
        }
        // Registering the empty Embedded before its nested records are read lets a nested
        // reference back to it find an entry instead of recursing.
        int key$$0 = identityMap$$1.reserve();
        embedded$$3 = new Embedded();
        identityMap$$1.put(key$$0, embedded$$3);
        embedded$$3.featured = Featured$$Parcelable.read(parcel$$2, identityMap$$1);
        embedded$$3.resources = Resources$$Parcelable.read(parcel$$2, identityMap$$1);
        // The first readInt is the presence marker. A second int is read as the value only when
        // the marker is not negative, which matches the one or two ints written for the id.
        embedded$$3.id = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
        // A negative size marker restores null. Otherwise exactly that many Banner records are
        // read in order; a marker of 3 reads three.
        int int$$0 = parcel$$2.readInt();
        if (int$$0 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<Banner>(int$$0);
            int int$$1 = 0;
            while (int$$1 < int$$0) {
                list$$3.add(Banner$$Parcelable.read(parcel$$2, identityMap$$1));
                int$$1++;
            }
        }
        embedded$$3.banners = list$$3;
        embedded$$3.channelSelector = ChannelSelector$$Parcelable.read(parcel$$2, identityMap$$1);
        // Content selectors use the same size-marker scheme, read after the channel selector
        // because that is where write put them.
        int int$$2 = parcel$$2.readInt();
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<ContentSelector>(int$$2);
            int int$$3 = 0;
            while (int$$3 < int$$2) {
                list$$2.add(ContentSelector$$Parcelable.read(parcel$$2, identityMap$$1));
                int$$3++;
            }
        }
        embedded$$3.contentSelectors = list$$2;
        // Maps the key read at the start to the finished record, so later references in this
        // parcel resolve to it.
        identityMap$$1.put(identity$$1, embedded$$3);
        return embedded$$3;
    }

    @Override
    public Embedded getParcel() {
        return embedded$$0;
    }

}
