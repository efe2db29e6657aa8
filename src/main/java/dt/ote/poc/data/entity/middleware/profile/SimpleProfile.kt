/*
 * Holds one user profile parsed by Gson from middleware JSON and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must touch the parcel in the same
 * field order, with each nullable field preceded by an int flag: 1 when a value follows, 0 when
 * none does. The profile can also become an OfflineUserProfile for the downloads code.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.downloads.OfflineUserProfile
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.metadata.RatingType

data class SimpleProfile(
    @SerializedName("profileId") var profileId: String? = null,
    @SerializedName("guid") var guid: String? = null,
    @SerializedName("mpxUserId") val mpxUserId: String? = null,
    @SerializedName("subscriberId") var subscriberId: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("avatarImg") var avatarImg: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("pinAction") val pinAction: Boolean = false,
    @SerializedName("switchProfile") val switchProfile: HrefContainer = HrefContainer(null),
    @SerializedName("editProfile") val editProfile: HrefContainer = HrefContainer(null),
    val resetPin:
    HrefContainer? = null,
    @SerializedName("type") var type: ProfileType? = null,
    @SerializedName("language") var language: ProfileLanguage? = null,
    var ratingRestriction: RatingType? = null,
    @SerializedName("validatePin") val validatePin: HrefContainer = HrefContainer(null),
    @SerializedName("qoEConsent") var qoEConsent: Boolean? = null,
    @SerializedName("subscription") val subscription: String? = null

) : BaseResponse(), Parcelable {

    /**
     * Split always yields at least one element, so first() cannot throw: "u1/x/y" gives "u1", a
     * value with no slash comes back whole, and null stays null.
     */
    fun getFilteredMpxUserId(): String? {
        return mpxUserId?.split("/")?.first()
    }

    /**
     * Returns null unless mpxUserId, subscriberId and name are all set, while avatar may stay
     * null. The properties are copied into locals so the null checks smart-cast them for the
     * constructor.
     */
    fun mapToOfflineProfile(index: Int): OfflineUserProfile? {
        val id = mpxUserId
        val subId = subscriberId
        val name = name
        val avatar = avatar
        if (id == null ||
            subId == null ||
            name == null
        ) return null
        return OfflineUserProfile(id, subId, name, avatar, index)
    }

    /**
     * Each write must line up with the read at the same position in createFromParcel, so adding,
     * removing or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeString(guid)
        parcel.writeString(mpxUserId)
        parcel.writeString(subscriberId)
        parcel.writeString(avatar)
        // A nullable value goes out as a flag then the value, so avatarImg 7 writes 1, 7 and null
        // writes a single 0.
        avatarImg?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeInt(if (pinAction) 1 else 0)
        // These containers are non-null and written without a flag, so the reader parses them
        // unconditionally.
        switchProfile.writeToParcel(parcel, 0)
        editProfile.writeToParcel(parcel, 0)
        resetPin?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Enums go out by constant name and come back through valueOf, which throws if the name
        // matches no constant.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        language?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        ratingRestriction?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        validatePin.writeToParcel(parcel, 0)
        // A set consent takes two ints, so true writes 1, 1 and false writes 1, 0.
        qoEConsent?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(subscription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleProfile> {
        override fun createFromParcel(parcel: Parcel): SimpleProfile {
            // Kotlin evaluates these arguments left to right, which keeps the reads in
            // writeToParcel's order.
            return SimpleProfile(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readInt() != 0,
                HrefContainer.CREATOR.createFromParcel(parcel),
                HrefContainer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) ProfileType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) ProfileLanguage.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) RatingType.valueOf(parcel.readString()!!) else null,
                HrefContainer.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleProfile?> {
            return arrayOfNulls(size)
        }
    }
}

/** Property form of getFilteredMpxUserId(), as the downloads code reads it. */
val SimpleProfile.filteredMpxUserId: String? get() = getFilteredMpxUserId()
