/*
 * Holds the server's answer for editing a profile and moves it through an Android Parcel by hand.
 * writeToParcel and createFromParcel share one layout. The channel string goes first with no
 * marker, because writeString and readString carry null themselves. Each later nullable field gets
 * an int flag: 1 followed by the value, or 0 alone. Nested HrefContainer and ProfileInfo objects
 * are written inline by their own writeToParcel and read back by their CREATOR, so those two sides
 * must agree on their format.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class EditProfileInfoResponse (
    var availableChannelsToWatch: String? = null,
    val channelsCount: Int? = null,
    val deleteProfile: HrefContainer? = null,
    val editProfileAction: HrefContainer? = null,
    val profile: ProfileInfo? = null
) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditProfileInfoResponse> =
            object : Parcelable.Creator<EditProfileInfoResponse> {
                override fun createFromParcel(parcel: Parcel): EditProfileInfoResponse {
                    return EditProfileInfoResponse(
                        availableChannelsToWatch = parcel.readString(),
                        channelsCount = if (parcel.readInt() != 0) parcel.readInt() else null,
                        deleteProfile = if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                        editProfileAction = if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                        profile = if (parcel.readInt() != 0) ProfileInfo.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<out EditProfileInfoResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(availableChannelsToWatch)
            // Because these properties are vals, Kotlin smart-casts them to non-null inside each
            // check, so they can be written directly.
            if (channelsCount != null) {
                writeInt(1)
                writeInt(channelsCount)
            } else {
                writeInt(0)
            }
            if (deleteProfile != null) {
                writeInt(1)
                deleteProfile.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (editProfileAction != null) {
                writeInt(1)
                editProfileAction.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            if (profile != null) {
                writeInt(1)
                profile.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
