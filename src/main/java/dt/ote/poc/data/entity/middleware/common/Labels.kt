/*
 * Holds optional actor, language, director and country strings read by Gson, and implements
 * Parcelable so instances can be written to and rebuilt from Android Parcels.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Labels(
    @field:SerializedName("actors")
    val actors: String? = null,
    @field:SerializedName("languages")
    val languages: String? = null,
    @field:SerializedName("directors")
    val directors: String? = null,
    @field:SerializedName("countries")
    val countries: String? = null
): Parcelable {

    /**
     * The write order must match the constructor argument order used in createFromParcel, because
     * a Parcel is read back in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actors)
        parcel.writeString(languages)
        parcel.writeString(directors)
        parcel.writeString(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Labels> {
        override fun createFromParcel(parcel: Parcel): Labels {
            return Labels(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Labels?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Labels> = Creator()
    }
}
