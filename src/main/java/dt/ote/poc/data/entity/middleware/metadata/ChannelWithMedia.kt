/*
 * Gson-mapped channel entry that pairs a playable channel with its suspension-check link, optional
 * string parameters and a public URL.
 */
package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer

data class ChannelWithMedia(
    @SerializedName("channel")
    val channel: Playable,
    @SerializedName("checkSuspension")
    val checkSuspension: HrefContainer,
    @SerializedName("parameters")
    val parameters: Map<String, String>?,
    @SerializedName("publicUrl")
    val publicUrl: String
)
