/*
 * Holds one item's channel, genre, title, season and episode details as parsed by Gson, and can be
 * passed between Android components as a Parcelable.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Season and episode numbers stay strings, and every field defaults to null, so absent keys give
 * nulls.
 */
@Parcelize
data class Qoe(
        @field:SerializedName("channelTitle") val channelTitle: String? = null,
        @field:SerializedName("genre") val genre: String? = null,
        @field:SerializedName("title") val title: String? = null,
        @field:SerializedName("seasonNumber") val seasonNumber: String? = null,
        @field:SerializedName("episodeNumber") val episodeNumber: String? = null
) : Parcelable
