/*
 * Carries the optional email-login link, SSO link and labels parsed by Gson, and flattens them
 * into an Android Parcel. writeToParcel emits three flag-and-content pairs in field order, and
 * createFromParcel reads them back in that same order. Adding, removing or reordering a field must
 * therefore change both sides together, or every later read lands on the wrong bytes.
 */
package dt.ote.poc.data.entity.middleware.auth

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer

data class Login(
    @field:SerializedName("loginWithEmailLink")
    val loginWithEmailLink: HrefContainer? = null,

    @field:SerializedName("ssoLoginLink")
    val ssoLoginLink: HrefContainer? = null,

    @field:SerializedName("labels")
    val labels: Labels? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a presence flag followed by its content
        if (loginWithEmailLink != null) {
            parcel.writeInt(1)
            loginWithEmailLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (ssoLoginLink != null) {
            parcel.writeInt(1)
            ssoLoginLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (labels != null) {
            parcel.writeInt(1)
            labels.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Login> {
        override fun createFromParcel(parcel: Parcel): Login {
            // Kotlin evaluates these arguments left to right, so each readInt consumes the flag of
            // the matching field. With only ssoLoginLink set, the parcel holds 0, then 1 and its
            // link data, then 0.
            return Login(
                if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Labels.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }
}
