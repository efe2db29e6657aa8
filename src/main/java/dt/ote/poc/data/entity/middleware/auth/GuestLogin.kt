/*
 * Holds an optional continue-as-guest link parsed by Gson and passes it through an Android Parcel.
 * writeToParcel and createFromParcel share one layout: an int flag, then the link's own data only
 * when the flag is 1. A change on one side must be mirrored on the other.
 */
package dt.ote.poc.data.entity.middleware.auth

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer

data class GuestLogin(
    @field:SerializedName("continueAsGuestLink")
    val continueAsGuestLink: HrefContainer? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the nested parcelable
        if (continueAsGuestLink != null) {
            parcel.writeInt(1)
            continueAsGuestLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestLogin> {
        override fun createFromParcel(parcel: Parcel): GuestLogin {
            // Any non-zero flag counts as present, and a zero flag yields a null link without
            // reading further.
            return GuestLogin(
                if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<GuestLogin?> {
            return arrayOfNulls(size)
        }
    }
}
