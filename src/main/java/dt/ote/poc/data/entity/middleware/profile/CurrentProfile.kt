/*
 * Carries the active profile's basics and three nullable flags, and moves them through an Android
 * Parcel by hand. Each nullable field is preceded by an int marker, 1 for present or 0 for absent.
 * A present Boolean then follows as 1 or 0, so null, false and true stay distinct.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package dt.ote.poc.data.entity.middleware.profile

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

data class CurrentProfile(
    val activeProfileDetails: ProfileBasics? = null,
    val editCreateHoHUsePin: Boolean? = null,
    val isChild: Boolean? = null,
    val isLogedIn: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<dt.ote.poc.data.entity.middleware.profile.CurrentProfile> =
            object : Parcelable.Creator<dt.ote.poc.data.entity.middleware.profile.CurrentProfile> {
                // Named arguments are evaluated in source order, so the reads follow the write
                // order. For example, ints 1 then 1 for editCreateHoHUsePin restore true, while a
                // lone 0 leaves it null and the next int belongs to isChild.
                override fun createFromParcel(parcel: Parcel): dt.ote.poc.data.entity.middleware.profile.CurrentProfile {
                    return dt.ote.poc.data.entity.middleware.profile.CurrentProfile(
                        activeProfileDetails = if (parcel.readInt() != 0) parcelableCreator<ProfileBasics>().createFromParcel(
                            parcel
                        ) else null,
                        editCreateHoHUsePin = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        isChild = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                        isLogedIn = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                    )
                }

                // Returns an array of the requested size filled with nulls, as the Creator
                // contract requires.
                override fun newArray(size: Int): Array<out dt.ote.poc.data.entity.middleware.profile.CurrentProfile?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * A value of 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (activeProfileDetails != null) {
                writeInt(1)
                // Nested data is written inline with no length prefix; parcelableCreator<ProfileBasics>() must
                // consume exactly what this writes.
                activeProfileDetails.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            if (editCreateHoHUsePin != null) {
                writeInt(1)
                writeInt(if (editCreateHoHUsePin) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isChild != null) {
                writeInt(1)
                writeInt(if (isChild) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isLogedIn != null) {
                writeInt(1)
                writeInt(if (isLogedIn) 1 else 0)
            } else {
                writeInt(0)
            }
        }
    }

}
