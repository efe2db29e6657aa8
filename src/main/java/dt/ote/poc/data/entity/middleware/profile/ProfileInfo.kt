/*
 * Holds a user profile's fields and moves them across Android Parcels. writeToParcel writes each
 * field in declaration order, and the nested Creator reads them back in that same order to rebuild
 * the object. Before each nullable object, Boolean and enum field it writes an int marker: 0 for
 * null, nonzero otherwise, so the reader knows whether a value follows. Strings are written
 * directly, since Parcel strings can be null. toSimpleProfile copies a subset of the fields into a
 * SimpleProfile.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcel
import android.os.Parcelable

import app.measurement2.ParcelUtil

import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.metadata.RatingType

data class ProfileInfo(
    var avatar: String?,
    var displayName: String?,
    val getChannelsForKid: HrefContainer?,
    val guid: String?,
    val headOfHousehold: Boolean?,
    val householdId: String?,
    val language: Language?,
    val profileId: String?,
    var ratingRestriction: RatingType?,
    val rentalsInfo: RentalsInfo?,
    val type: ProfileType?,
    val userId: String?
) : Parcelable {

    /**
     * The result's profileId is taken from userId, not from profileId.
     */
    fun toSimpleProfile() = SimpleProfile(
        profileId = userId,
        avatar = avatar,
        name = displayName,
        type = type
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(displayName)
        // Writes marker 1 and then the nested object's own fields, which HrefContainer.CREATOR
        // consumes on read, so both sides must stay in step.
        getChannelsForKid?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(guid)
        // The reader treats a zero first int as null; otherwise it reads a second int, where
        // nonzero means true. A non-null value is handed to ParcelUtil.writeBoolean along with the
        // marker 1.
        headOfHousehold?.let { ParcelUtil.writeBoolean(parcel, 1, it) } ?: parcel.writeInt(0)
        parcel.writeString(householdId)
        language?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(profileId)
        // Enums travel by name. On read, valueOf throws if the name is not a constant of the
        // reading side's enum.
        ratingRestriction?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        rentalsInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileInfo {
            // The arguments are read in exactly the order writeToParcel writes them, so moving one
            // shifts every later read.
            return ProfileInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HrefContainer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Language.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RatingType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else RentalsInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProfileType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfo> = Creator()
    }

}
