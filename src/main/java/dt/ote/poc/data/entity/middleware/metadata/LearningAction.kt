package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName

/** One viewing event sent to the recommendation engine (what was watched, how and when). */
data class LearningAction(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("itemGuid") val itemGuid: String?,
    @field:SerializedName("time") val time: String,
    @field:SerializedName("channelGuid") val channelGuid: String?,
    @field:SerializedName("genre") val genre: String?
)
