/*
 * Wraps a Banner so it can travel in an Android Parcel, writing and reading its fields in one
 * fixed order. An IdentityCollection gives each Banner an integer key, so an instance already seen
 * is written as its key alone and read back as the same object; this keeps shared references among
 * nested Slides intact. write and read must stay in exact step, because every field, null marker
 * and list length written is consumed in the same sequence on the way back.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable implements Parcelable, ParcelWrapper<com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner> {

    private com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner banner$$0;

    /**
     * Each createFromParcel starts a fresh IdentityCollection, so identity sharing applies only
     * within one parcelled graph.
     */
    public static final Parcelable.Creator<Banner$$Parcelable> CREATOR = new Creator<Banner$$Parcelable>() {
        @Override
        public Banner$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            return new Banner$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Banner$$Parcelable[] newArray(int size)
        {
            return new Banner$$Parcelable[size];
        }
    };

    public Banner$$Parcelable(com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner banner$$2)
    {
        banner$$0 = banner$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
		write(banner$$0, parcel$$1, flags, new IdentityCollection());
    }

	public static void write(com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner banner$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0)
	{
		// getKey returns -1 when this banner has not been written yet in the current graph;
		// otherwise only its key is written and the fields are skipped.
		int identity$$0 = identityMap$$0.getKey(banner$$1);
		if (identity$$0 != -1)
			parcel$$2.writeInt(identity$$0);
		else {
			identity$$0 = identityMap$$0.put(banner$$1);
			parcel$$2.writeInt(identity$$0);
			// The enum is stored by name, so renaming a CategoryType constant makes parcels
			// written before the rename fail in Enum.valueOf on read.
			parcel$$2.writeString(banner$$1.categoryType == null?null:banner$$1.categoryType.name());
			parcel$$2.writeInt(banner$$1.mPauseOnHover?1:0);
			// A length of -1 marks a null list, distinct from 0 for an empty one; two slides, for
			// example, write 2 followed by each Slide record.
			if (banner$$1.mSlides == null)
				parcel$$2.writeInt(-1);
			else {
				parcel$$2.writeInt(banner$$1.mSlides.size());
				for (com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide slide$$1 : banner$$1.mSlides) {
					Slide$$Parcelable.write(slide$$1, parcel$$2, flags$$0, identityMap$$0);
				}
			}
			parcel$$2.writeInt(banner$$1.mNavigationDots?1:0);
			// Each nullable Long gets a presence flag first, so null costs one int of -1 and a
			// present value costs an int of 1 plus a long.
			if (banner$$1.mTransitionSpeed == null)
				parcel$$2.writeInt(-1);
			else {
				parcel$$2.writeInt(1);
				parcel$$2.writeLong(banner$$1.mTransitionSpeed.longValue());
			}
			parcel$$2.writeInt(banner$$1.mStatus?1:0);
			parcel$$2.writeInt(banner$$1.mShowButton?1:0);
			if (banner$$1.mId == null)
				parcel$$2.writeInt(-1);
			else {
				parcel$$2.writeInt(1);
				parcel$$2.writeLong(banner$$1.mId.longValue());
			}
			parcel$$2.writeString(banner$$1.mTransitionEffect);
			parcel$$2.writeString(banner$$1.mTitle);
			if (banner$$1.mSlideDelay == null)
				parcel$$2.writeInt(-1);
			else {
				parcel$$2.writeInt(1);
				parcel$$2.writeLong(banner$$1.mSlideDelay.longValue());
			}
		}
	}

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Banner getParcel() {
        return banner$$0;
    }

    public static com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner read(Parcel parcel$$3, IdentityCollection identityMap$$1)
    {
		int identity$$1 = parcel$$3.readInt();
		// A known key means this banner was already read and is returned as is; a key that is
		// still reserved means the banner is still being built, which is reported as a loop.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner)identityMap$$1.get(identity$$1);
		}
		// The slot is reserved and the empty Banner registered before any field is read, so nested
		// references back to it resolve to this same instance.
		int id$$0 = identityMap$$1.reserve();
		com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner banner$$3 = new com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Banner();
		identityMap$$1.put(id$$0, banner$$3);
		String string$$0 = parcel$$3.readString();
		// A null string restores a null categoryType, overriding the TYPE_BANNER field default.
		banner$$3.categoryType = string$$0 == null?null:(com.veltevia.ottandroidbuildvariant.base.model.CategoryType)Enum.valueOf(com.veltevia.ottandroidbuildvariant.base.model.CategoryType.class, string$$0);
		banner$$3.mPauseOnHover = parcel$$3.readInt() == 1;
		int int$$0 = parcel$$3.readInt();
		ArrayList list$$0 = null;
		// Any negative length yields a null list, matching the -1 written for null.
		if (int$$0 >= 0)
		{
			list$$0 = new ArrayList(int$$0);
			for (int int$$1 = 0; int$$1 < int$$0; int$$1++)
			{
				list$$0.add(Slide$$Parcelable.read(parcel$$3, identityMap$$1));
			}
		}
		banner$$3.mSlides = list$$0;
		banner$$3.mNavigationDots = parcel$$3.readInt() == 1;
		int int$$1 = parcel$$3.readInt();
		Long long$$0 = null;
		// Any negative flag means null; only a non-negative flag is followed by a long to consume.
		if (int$$1 < 0)
			long$$0 = null;
		else
			long$$0 = parcel$$3.readLong();
		banner$$3.mTransitionSpeed = long$$0;
		banner$$3.mStatus = parcel$$3.readInt() == 1;
		banner$$3.mShowButton = parcel$$3.readInt() == 1;
		int int$$2 = parcel$$3.readInt();
		Long long$$1 = null;
		if (int$$2 < 0)
			long$$1 = null;
		else
			long$$1 = parcel$$3.readLong();
		banner$$3.mId = long$$1;
		banner$$3.mTransitionEffect = parcel$$3.readString();
		banner$$3.mTitle = parcel$$3.readString();
		int int$$3 = parcel$$3.readInt();
		Long long$$2 = null;
		if (int$$3 < 0)
			long$$2 = null;
		else
			long$$2 = parcel$$3.readLong();
		banner$$3.mSlideDelay = long$$2;
		// Registers the finished banner under the key read from the parcel.
		identityMap$$1.put(identity$$1, banner$$3);
		return banner$$3;
    }

}
