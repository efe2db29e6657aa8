/*
 * Represents one selectable interest with an optional id, image and name and a selected flag. Gson
 * fills it from JSON, and it is sent through a Parcel. Field order in writeToParcel and
 * createFromParcel must stay identical.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class MyInterestsItem(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("image")
    var image:String? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("selected")
    var selected:Boolean = false
):Parcelable{

    companion object CREATOR : Parcelable.Creator<MyInterestsItem> {
        override fun createFromParcel(parcel: Parcel): MyInterestsItem {
            // A zero marker means a null id with no value int following. For example, the ints 1
            // and 42 read back as id 42.
            return MyInterestsItem(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyInterestsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Int needs this marker int, because a bare writeInt cannot express null.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(if(selected) 1 else 0)
    }
}
