/*
 * Holds series metadata and implements Parcelable by hand: writeToParcel writes each field in a
 * fixed order, and Creator.createFromParcel reads them back in exactly that order, so any field
 * that is added or reordered must be changed in both places.
 */
package dt.ote.poc.data.entity.downloads

import android.os.Parcel
import android.os.Parcelable

data class OfflineSeries(
    val seriesId: String,
    val title: String,
    val description: String,
    val thumbnail: String?,
    val poster: String?,
    val wallpaper: String?,
    val genre: List<String>?,
    val year: Int?,
    val singleSeasonSeries: Boolean
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seriesId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(thumbnail)
        dest.writeString(poster)
        dest.writeString(wallpaper)
        dest.writeStringList(genre)
        // A non-null year is written as a presence flag followed by its value
        if (year != null) {
            dest.writeInt(1)
            dest.writeInt(year)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (singleSeasonSeries) 1 else 0)
    }

    class Creator : Parcelable.Creator<OfflineSeries> {
        override fun createFromParcel(source: Parcel): OfflineSeries {
            // Kotlin evaluates arguments left to right, so each read lines up with its matching
            // write; the year argument reads the flag first and reads a value only when the flag
            // is nonzero.
            return OfflineSeries(source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfflineSeries?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OfflineSeries> = Creator()
    }

}
