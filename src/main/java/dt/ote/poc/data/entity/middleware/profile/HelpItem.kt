/*
 * Carries one help entry's name and description, filled from JSON by Gson through the serialized
 * names and passed between Android components as a Parcelable. The two strings travel name first,
 * then description.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class HelpItem(
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("description")
    var description:String?=null

):Parcelable{
    companion object CREATOR : Parcelable.Creator<HelpItem> {
        override fun createFromParcel(parcel: Parcel): HelpItem {
            // Reads the strings in the same order writeToParcel writes them, so swapping either
            // side would exchange name and description.
            return HelpItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HelpItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }
}
