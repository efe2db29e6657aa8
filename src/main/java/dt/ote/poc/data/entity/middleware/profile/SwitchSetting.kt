/*
 * Holds the interface languages and label strings of a settings response and makes them
 * Parcelable. Each field is written as a presence flag, a count and then its entries, and
 * createFromParcel reads them back in that order.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SwitchSetting(
    @SerializedName("availableAppInterfaceLanguages")
    var availableLanguages: List<LanguagesItem>? = null,
    @SerializedName("labels")
    var labels: HashMap<String, String>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader keeps null
        // and empty apart.
        availableLanguages?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        labels?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                parcel.writeString(item.key)
                parcel.writeString(item.value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchSetting> {
        override fun createFromParcel(parcel: Parcel): SwitchSetting {
            return SwitchSetting(
                parcel.takeIf { it.readInt() != 0 }?.let { p ->
                    val size = p.readInt()
                    val list = ArrayList<LanguagesItem>(size)
                    for (i in size downTo 1) list += LanguagesItem.CREATOR.createFromParcel(p)
                    list
                },
                parcel.takeIf { it.readInt() != 0 }?.let { p ->
                    val size = p.readInt()
                    val hm = HashMap<String, String>(size)
                    // Each entry is read key first, then value, matching the writer. Iteration
                    // order is irrelevant because entries land in a HashMap.
                    for (i in size downTo 1) hm[p.readString()!!] = p.readString()!!
                    hm
                }
            )
        }

        override fun newArray(size: Int): Array<SwitchSetting?> {
            return arrayOfNulls(size)
        }
    }
}
