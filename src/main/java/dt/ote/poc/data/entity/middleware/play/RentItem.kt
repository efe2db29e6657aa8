/*
 * Carries one rental offer read from JSON by Gson through its @SerializedName keys, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * must always change together.
 */
package dt.ote.poc.data.entity.middleware.play

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import dt.ote.poc.data.entity.middleware.HrefContainer

import org.joda.time.DateTime

data class RentItem(
    @field:SerializedName("guid") val guid: String?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("isActive") val isActive: Boolean?,
    @field:SerializedName("isOffer") val isOffer: Boolean?,
    @field:SerializedName("offerEndDate") val offerEndDate: DateTime?,
    @field:SerializedName("offerStartDate") val offerStartDate: DateTime?,
    @field:SerializedName("price") val price: Float?,
    @field:SerializedName("quality") val qualityName: String?,
    @field:SerializedName("rentalHours") val rentalHours: String?,
    @field:SerializedName("rentLink") val rentLink: HrefContainer?,
    @field:SerializedName("scopeId") val scopeId: String?,
    @field:SerializedName("title") val title: String?
) : Parcelable {

    // Nullable values are written after a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString stores null by itself, so string fields need no presence flag.
        parcel.writeString(guid)
        parcel.writeString(id)
        // Example: false writes 1 then 0, while null writes only 0; the reader sees flag 0, skips
        // the second read and yields null.
        isActive?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        isOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // Joda DateTime is Serializable; the reader casts readSerializable back to DateTime? at
        // the same position.
        parcel.writeSerializable(offerEndDate)
        parcel.writeSerializable(offerStartDate)
        price?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(qualityName)
        parcel.writeString(rentalHours)
        // The nested object writes its own fields here, so HrefContainer.CREATOR must read back
        // exactly what this call writes.
        rentLink?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(scopeId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read below consumes values in the exact order writeToParcel wrote them; moving one
     * field on either side shifts every field after it.
     */
    class Creator : Parcelable.Creator<RentItem> {
        override fun createFromParcel(parcel: Parcel): RentItem = RentItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readSerializable() as DateTime?,
            parcel.readSerializable() as DateTime?,
            parcel.readInt().let { if (it != 0) parcel.readFloat() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null },
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Android calls this to size arrays of parcelled items; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentItem> = Creator()
    }
}
