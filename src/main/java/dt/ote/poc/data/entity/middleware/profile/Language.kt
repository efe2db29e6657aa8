/*
 * Holds a profile's audio, content and subtitle language choices plus two optional flags, and
 * moves them through a Parcel. The three strings are written first, then one entry per flag, and
 * createFromParcel reads them back in that same order.
 */
package dt.ote.poc.data.entity.middleware.profile

import android.os.Parcel
import android.os.Parcelable
import app.measurement2.ParcelUtil

data class Language(
    var audioLanguage:String?,
    var contentLanguage:String?,
    var subtitleLanguage:String?,
    var pinProtection:Boolean? = null,
    var consent:Boolean? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            // Each nullable flag is read as a presence int. Zero yields null without reading
            // further. A nonzero presence int means a second int follows, and a nonzero second int
            // means true. For example, 1 then 0 reads back as false.
            return Language(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioLanguage)
        parcel.writeString(contentLanguage)
        parcel.writeString(subtitleLanguage)

        // A null flag writes only a single 0 so the reader yields null; a set flag is passed to
        // ParcelUtil.writeBoolean.
        if (pinProtection != null)
            ParcelUtil.writeBoolean(parcel, 1, pinProtection!!)
        else
            parcel.writeInt(0)

        if (consent != null)
            ParcelUtil.writeBoolean(parcel, 1, consent!!)
        else
            parcel.writeInt(0)
    }
}
