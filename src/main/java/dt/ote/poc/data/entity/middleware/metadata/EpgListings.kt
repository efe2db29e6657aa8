package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/** The EPG of a time window: each channel with the programmes in its items. */
data class EpgListings(
    @field:SerializedName("channels") val channels: List<Playable> = emptyList(),
    @field:SerializedName("startTime") val startTime: DateTime? = null,
    @field:SerializedName("endTime") val endTime: DateTime? = null
)
