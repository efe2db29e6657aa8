/*
 * Makes a season with its episode list Parcelable by hand. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order: two strings, a null flag,
 * then the count and each Playable.
 */
package dt.ote.poc.data.entity.middleware.common

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class Season(
    val seasonNumber: String?, val episodesCount: String?, val episodes: List<Playable>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.run {
            // A zero flag restores a null list. For two episodes the parcel holds 1, then 2, then
            // two Playables.
            if (readInt() != 0) ArrayList<Playable>().apply {
                for (x in 0 until readInt()) add(parcelableCreator<Playable>().createFromParcel(parcel))
            }
            else null
        })

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seasonNumber)
        parcel.writeString(episodesCount)
        if (episodes != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            episodes.forEach { it.writeToParcel(parcel, 0) }
        }
        else parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel: Parcel): Season {
                return Season(parcel)
            }

            override fun newArray(size: Int): Array<Season?> {
                return arrayOfNulls(size)
            }
        }
    }
}
