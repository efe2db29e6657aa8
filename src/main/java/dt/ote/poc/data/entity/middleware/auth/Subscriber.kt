/*
 * Holds a subscriber's title, id and select link, and round-trips them through an Android Parcel
 * in a fixed order: title, id, then the link's own data.
 */
package dt.ote.poc.data.entity.middleware.auth

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer

data class Subscriber(
    val title: String,
    val subscriberId: String,
    val select: HrefContainer
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subscriberId)
        // No presence flag is written because select is non-null, so createFromParcel reads the
        // link data directly after the two strings.
        select.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscriber> {
        override fun createFromParcel(parcel: Parcel): Subscriber {
            return Subscriber(
                parcel.readString()!!,
                parcel.readString()!!,
                HrefContainer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Subscriber?> {
            return arrayOfNulls(size)
        }
    }
}
