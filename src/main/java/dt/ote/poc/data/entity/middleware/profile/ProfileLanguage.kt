/*
 * Carries a profile's audio, content and subtitle language settings. Gson maps these from JSON
 * keys, and the class can be passed between Android components as a Parcelable.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProfileLanguage(
    @SerializedName("audioLanguage")
    var audioLanguage: String? = null,
    @SerializedName("contentLanguage")
    var contentLanguage: String? = null,
    @SerializedName("subtitleLanguage")
    var subtitleLanguage: String? = null
) : Parcelable {
    /**
     * Writes the three possibly null strings in a fixed order, and createFromParcel reads them
     * back in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioLanguage)
        parcel.writeString(contentLanguage)
        parcel.writeString(subtitleLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileLanguage> {
        override fun createFromParcel(parcel: Parcel): ProfileLanguage {
            return ProfileLanguage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileLanguage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileLanguage> = Creator()
    }

}
