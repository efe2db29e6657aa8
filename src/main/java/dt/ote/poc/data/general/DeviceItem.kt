/*
 * Describes a device and parcels it field by field. An int flag is written before each nullable
 * enum or nested link, so createFromParcel can read the same sequence back in the same order.
 */
package dt.ote.poc.data.general

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer

data class DeviceItem(
        val type: OperatingSystem?,
        val title: String?,
        val hardwareId: String?,
        var swapDeviceLink : HrefContainer?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, position: Int) {
        // The type is written by enum name after flag 1, and flag 0 means null; valueOf on read
        // needs that exact name.
        if (null != type) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(hardwareId)
        if (null != swapDeviceLink) {
            parcel.writeInt(1)
            swapDeviceLink!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeviceItem> {
        override fun createFromParcel(parcel: Parcel): DeviceItem {
            // Arguments are evaluated left to right, matching the write order: flag, type, title,
            // hardwareId, flag, link.
            return DeviceItem(if (parcel.readInt() != 0) OperatingSystem.valueOf(parcel.readString()!!) else null, parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<DeviceItem?> {
            return arrayOfNulls(size)
        }
    }
}
