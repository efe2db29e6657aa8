/*
 * Describes one language option with an ISO code, a name, an active flag and an optional
 * HrefContainer service root. Gson loads it from JSON, and it is passed through a Parcel. The
 * companion exposes CREATOR as a JvmField, which is how Android's Parcelable lookup finds it.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.HrefContainer

data class LanguagesItem(
    @SerializedName("isoCode")
    var isoCode:String? = null,

    @SerializedName("name")
    var name:String? = null,

    @SerializedName("active")
    var active:Boolean = false,

    @SerializedName("serviceRoot")
    var serviceRoot:HrefContainer? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguagesItem> = Creator()

        /**
         * Builds an entry locally, leaving serviceRoot null.
         */
        fun buildLanguage(active:Boolean,name:String,iso:String):LanguagesItem{
            val language = LanguagesItem()
            language.active = active
            language.name = name
            language.isoCode = iso
            return language
        }
    }

    class Creator : Parcelable.Creator<LanguagesItem> {
        override fun createFromParcel(parcel: Parcel): LanguagesItem {
            // Reads fields in writeToParcel's order. serviceRoot is parsed only when its presence
            // int is nonzero, so a 0 leaves the parcel position after it for the next reader.
            return LanguagesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if(parcel.readInt() != 0) HrefContainer.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LanguagesItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isoCode)
        parcel.writeString(name)
        parcel.writeInt(if (active) 1 else 0)
        // The marker 1 comes before the nested fields so the reader knows to parse them.
        if(serviceRoot != null){
            parcel.writeInt(1)
            serviceRoot?.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }

    }
}
