/*
 * Holds a link read from JSON by Gson (HTTP method, href and rel) and makes it Parcelable so it
 * can travel in Android Parcels. writeToParcel writes the three strings as httpMethod, href, rel,
 * and the Creator reads them back in that same order, so the two must change together.
 */
package dt.ote.poc.data.entity.middleware

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import com.google.gson.annotations.SerializedName
data class HrefContainer(
    @field:SerializedName(value = "http:method")
    var httpMethod: String? = "GET",
    @field:SerializedName(value = "href")
    var href: String? = "",
    @field:SerializedName(value = "rel")
    val rel: String? = "",
) : BaseResponse(), Parcelable {
    /**
     * This constructor sets httpMethod to an empty string, not to the "GET" default that the
     * primary constructor uses.
     */
    constructor(
        href: String?,
    ) : this(
        "",
        href,
        ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(httpMethod)
        writeString(href)
        writeString(rel)
    }

    class Creator : Parcelable.Creator<HrefContainer> {

        /**
         * Positional reads must match the write order in writeToParcel.
         */
        override fun createFromParcel(source: Parcel) =
            HrefContainer(
                source.readString(),
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<HrefContainer?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HrefContainer> = Creator()
    }

    override fun toString(): String {
        return "HrefContainer(httpMethod=$httpMethod, href=$href, rel=$rel)"
    }
}
