/*
 * Wraps a UserData so Android can pass it through a Parcel, writing and reading its three nullable
 * fields in one fixed order. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand it to the static write and read methods. Within one pass, that collection lets an
 * instance that recurs be emitted as a key rather than a second copy. read must consume ints in
 * exactly the order write produces them, so a field added to one must be added to the other at the
 * same position.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserData$$Parcelable
    implements Parcelable, ParcelWrapper<UserData>
{
    /**
     * Rebuilds the wrapper from a parcel by delegating to read with an empty identity map.
     */
    public static final Creator<UserData$$Parcelable> CREATOR = new Parcelable.Creator<UserData$$Parcelable>() {
        @Override
        public UserData$$Parcelable createFromParcel(Parcel parcel) {
            return new UserData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserData$$Parcelable[] newArray(int i) {
            return new UserData$$Parcelable[i];
        }
    };

    private UserData userData$$0;

    public UserData$$Parcelable(UserData userData)
    {
        userData$$0 = userData;
    }

    /**
     * Each field arrives as a flag int followed, when the flag is not negative, by its value; for
     * userLike true, watchLater null and userRating 4, the stream after the key is 1, 1, -1, 1, 4.
     */
    public static UserData read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (UserData)identityMap.get(i);
        }
        // Reserving and filling a slot before any field is read registers the new instance in the
        // map while it is still being built.
        int j = identityMap.reserve();
        UserData data = new UserData();
        identityMap.put(j, data);
        data.userLike = parcel.readInt() >= 0 ? Boolean.valueOf((parcel.readInt() == 1)) : null;
        data.watchLater = parcel.readInt() >= 0 ? Boolean.valueOf((parcel.readInt() == 1)) : null;
        data.userRating = parcel.readInt() >= 0 ? Integer.valueOf(parcel.readInt()) : null;
        identityMap.put(i, data);
        return data;
    }

    /**
     * A repeated instance is written as its existing key only; otherwise the new key from
     * identityMap.put is written, then a -1 flag for each null field or a 1 flag and the value,
     * with Booleans sent as 1 or 0.
     */
    public static void write(UserData userData, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(userData);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(userData));
            if(userData.userLike == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(userData.userLike.booleanValue() ? 1 : 0);
            }
            if(userData.watchLater == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(userData.watchLater.booleanValue() ? 1 : 0);
            }
            if(userData.userRating == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(userData.userRating.intValue());
            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public UserData getParcel()
    {
        return userData$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(userData$$0, parcel, i, new IdentityCollection());
    }
}
