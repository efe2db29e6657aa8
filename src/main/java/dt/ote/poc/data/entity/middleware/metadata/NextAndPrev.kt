package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName

/** The items before and after the one playing (previous and next episode or programme). */
data class NextAndPrev(
    @field:SerializedName("prev") val prev: Playable? = null,
    @field:SerializedName("next") val next: Playable? = null
)
