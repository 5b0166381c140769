/*
 * Lets a UserData_ travel through an Android Parcel, with write and read encoding the fields in
 * one shared order and a fresh IdentityCollection per pass mapping repeated instances to a single
 * key. It differs from the UserData wrapper only in userRating, which is a String here and goes
 * through writeString. The two wrappers' parcel layouts are therefore not interchangeable, and
 * read must stay in step with write field by field.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.details_model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserData_$$Parcelable
    implements Parcelable, ParcelWrapper<UserData_>
{
    public static final Creator<UserData_$$Parcelable> CREATOR = new Creator<UserData_$$Parcelable>() {
        @Override
        public UserData_$$Parcelable createFromParcel(Parcel parcel) {
            return new UserData_$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public UserData_$$Parcelable[] newArray(int i) {
            return new UserData_$$Parcelable[i];
        }
    };

    private UserData_ userData_$$0;

    public UserData_$$Parcelable(UserData_ userData)
    {
        userData_$$0 = userData;
    }

    /**
     * An already resolved key returns the cached instance, while a key still marked reserved means
     * the object is referenced again during its own construction, which throws
     * ParcelerRuntimeException.
     */
    public static UserData_ read(Parcel parcel, IdentityCollection identityMap)
    {
        int i = parcel.readInt();
        if(identityMap.containsKey(i))
        {
            if(identityMap.isReserved(i))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (UserData_)identityMap.get(i);
        }
        int j = identityMap.reserve();
        UserData_ data = new UserData_();
        identityMap.put(j, data);
        data.userLike = parcel.readInt() >= 0 ? Boolean.valueOf((parcel.readInt() == 1)) : null;
        data.watchLater = parcel.readInt() >= 0 ? Boolean.valueOf((parcel.readInt() == 1)) : null;
        // The rating carries no flag int: readString returns what writeString stored, so only the
        // two Boolean fields use the -1/1 flag scheme.
        data.userRating = parcel.readString();
        identityMap.put(i, data);
        return data;
    }

    public static void write(UserData_ userData_, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int j = identityMap.getKey(userData_);
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.put(userData_));
            if(userData_.userLike == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(userData_.userLike.booleanValue() ? 1 : 0);
            }
            if(userData_.watchLater == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(1);
                parcel.writeInt(userData_.watchLater.booleanValue() ? 1 : 0);
            }
            // For userLike false, watchLater true and userRating "3.5", the stream after the key
            // is 1, 0, 1, 1 and then the string "3.5".
            parcel.writeString(userData_.userRating);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public UserData_ getParcel()
    {
        return userData_$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(userData_$$0, parcel, i, new IdentityCollection());
    }
}
