/*
 * Parcels a list of devices as a count followed by each DeviceItem's own encoding.
 * createFromParcel reads the count and then rebuilds exactly that many items in order.
 */
package dt.ote.poc.data.general

import android.os.Parcel
import android.os.Parcelable

data class Devices(val devices: ArrayList<DeviceItem>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, position: Int) {
        val length = devices.size
        parcel.writeInt(length)
        val iterator = devices.iterator()

        for (device in iterator) {
            device.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Devices> {
        override fun createFromParcel(parcel: Parcel): Devices {
            // The count read first sizes the list; with zero, the loop is skipped and an empty
            // Devices results.
            val length = parcel.readInt()
            val devices = ArrayList<DeviceItem>(length)

            var i = 0
            while (i < length) {
                devices.add(DeviceItem.CREATOR.createFromParcel(parcel))
                ++i
            }

            return Devices(devices)
        }

        override fun newArray(size: Int): Array<Devices?> {
            return arrayOfNulls(size)
        }
    }
}
