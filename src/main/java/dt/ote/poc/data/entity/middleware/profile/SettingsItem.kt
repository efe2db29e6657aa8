/*
 * Describes one settings entry, with an optional language switch, a label, a type and a link. Gson
 * maps it from JSON, and it passes between Android components through a Parcel. Nullable nested
 * values are written as an int flag, 0 for null, then their contents, and the Creator reads the
 * four fields in that same order.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer
import com.google.gson.annotations.SerializedName
data class SettingsItem(
    @field:SerializedName("switchLanguageSetting")
    var switchSetting: SwitchSetting? = null,
    @field:SerializedName("label")
    var label: String? = null,
    @field:SerializedName("type")
    var type: Type? = null,
    var href: HrefContainer? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingsItem> = Creator()
    }

    class Creator : Parcelable.Creator<SettingsItem> {
        override fun createFromParcel(source: Parcel): SettingsItem = SettingsItem(
            source.readInt().let {
                if (it != 0) SwitchSetting.CREATOR.createFromParcel(source) else null
            },
            source.readString(),
            source.readInt().let {
                // The enum travels by its constant name, so a name not found in Type makes valueOf
                // throw.
                if (it != 0) Type.valueOf(source.readString()!!) else null
            },
            source.readInt().let {
                if (it != 0) HrefContainer.CREATOR.createFromParcel(source) else null
            })

        override fun newArray(size: Int): Array<SettingsItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        switchSetting.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
        // Written without a flag because writeString and readString handle null themselves.
        writeString(label)
        type.let {
            if (it != null) {
                writeInt(1)
                writeString(type!!.name)
            } else {
                writeInt(0)
            }
        }
        href.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
