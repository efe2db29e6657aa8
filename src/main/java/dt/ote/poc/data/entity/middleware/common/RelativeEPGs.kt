/*
 * Holds an optional "now" and "next" Playable, mapped from JSON keys of the same names.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class RelativeEPGs(
    @SerializedName("now")
    val now: Playable?,
    @SerializedName("next")
    val next: Playable?
)
