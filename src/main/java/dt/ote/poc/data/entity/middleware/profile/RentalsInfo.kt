/*
 * Carries the monthly rental spending limit, whether that limit is active and the amount spent so
 * far, and passes it between Android components through a Parcel. Each of the three nullable
 * fields is written as an int presence flag, 0 for null, followed by its value, and the Creator
 * reads them back in that same order.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcel
import android.os.Parcelable
import app.measurement2.ParcelUtil

data class RentalsInfo (
    var limitIsActive: Boolean?,
    val spendedThisMonth: Float?,
    var spendlimit: Int?): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<RentalsInfo> {
        override fun createFromParcel(source: Parcel): RentalsInfo = RentalsInfo(
                if (source.readInt() != 0) {
                    source.readInt() != 0
                } else {
                    null
                },
                if (source.readInt() != 0) {
                    source.readFloat() as Float
                } else {
                    null
                },
                if (source.readInt() != 0) {
                    source.readInt() as Int
                } else {
                    null
                }
        )

        override fun newArray(size: Int): Array<RentalsInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads limitIsActive as a nonzero flag followed by an int that is nonzero
     * for true, so ParcelUtil.writeBoolean has to produce that pair.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        limitIsActive.let {
            if (it != null) {
                ParcelUtil.writeBoolean(dest, 1, it)
            } else {
                writeInt(0)
            }
        }
        spendedThisMonth.let {
            if (it != null) {
                writeInt(1)
                writeFloat(spendedThisMonth!!)
            } else {
                writeInt(0)
            }
        }
        spendlimit.let {
            if (it != null) {
                writeInt(1)
                writeInt(spendlimit!!)
            } else {
                writeInt(0)
            }
        }
    }
}
