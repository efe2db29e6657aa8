package dt.ote.poc.data.entity.middleware.profile

import serialization.ElementName

import android.os.Parcel
import android.os.Parcelable

data class ProfileLanguage(
    @ElementName("audioLanguage")
    var audioLanguage: String? = null,
    @ElementName("contentLanguage")
    var contentLanguage: String? = null,
    @ElementName("subtitleLanguage")
    var subtitleLanguage: String? = null
) : Parcelable {
    /**
     * Three strings go in a fixed order that createFromParcel reads back positionally. Null values
     * survive the round trip.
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
        /**
         * This makes CREATOR a static field so Android can find it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileLanguage> = Creator()
    }

}
