package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import ac.ElementName
import kotlinx.android.parcel.Parcelize

/**
 * All fields default to null, so Qoe() is valid; season and episode numbers are held as strings.
 */
@Parcelize
data class Qoe(
        @field:ElementName("channelTitle") val channelTitle: String? = null,
        @field:ElementName("genre") val genre: String? = null,
        @field:ElementName("title") val title: String? = null,
        @field:ElementName("seasonNumber") val seasonNumber: String? = null,
        @field:ElementName("episodeNumber") val episodeNumber: String? = null
) : Parcelable
