package dt.ote.poc.data.entity.middleware.metadata

import serialization.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer

/**
 * Only parameters may be null; the other fields have no default values.
 */
data class ChannelWithMedia(
    @ElementName("channel")
    val channel: Playable,
    @ElementName("checkSuspension")
    val checkSuspension: HrefContainer,
    @ElementName("parameters")
    val parameters: Map<String, String>?,
    @ElementName("publicUrl")
    val publicUrl: String
)
