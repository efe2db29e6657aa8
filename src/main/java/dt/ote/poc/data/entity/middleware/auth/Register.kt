/*
 * Holds the optional email-registration link and labels parsed by Gson, and writes them to an
 * Android Parcel as two flag-and-content pairs, link first. createFromParcel reads the pairs back
 * in that same order, so both sides must change together.
 */
package dt.ote.poc.data.entity.middleware.auth

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import com.google.gson.annotations.SerializedName
data class Register(
    @field:SerializedName("registerWithEmailLink")
    var registerWithEmailLink: HrefContainer? = null,

    @field:SerializedName("labels")
    var labels: Labels? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field is written as a presence flag followed by its content
        val registerWithEmailLink = this.registerWithEmailLink
        if (registerWithEmailLink != null) {
            parcel.writeInt(1)
            registerWithEmailLink.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val labels = this.labels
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

    companion object CREATOR : Parcelable.Creator<Register> {
        override fun createFromParcel(parcel: Parcel): Register {
            return Register(
                if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Labels.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Register?> {
            return arrayOfNulls(size)
        }
    }
}
