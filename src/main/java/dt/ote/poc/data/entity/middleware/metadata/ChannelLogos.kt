/*
 * Holds a channel's square and wide logo references and makes them Parcelable, so they can be
 * passed in Android bundles; each combined getter falls back to the other logo when its own is
 * null.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcel
import android.os.Parcelable

data class ChannelLogos(
    val square: String? = null,
    val wide: String? = null
): Parcelable {
    val squareOrWide get() = square ?: wide
    val wideOrSquare get() = wide ?: square

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(square)
        parcel.writeString(wide)
    }

    class Creator : Parcelable.Creator<ChannelLogos> {
        override fun createFromParcel(parcel: Parcel): ChannelLogos {
            // Reads in the same order that writeToParcel writes, square then wide; changing the
            // order on only one side would swap the two logos.
            return ChannelLogos(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChannelLogos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelLogos> = Creator()
    }

}
