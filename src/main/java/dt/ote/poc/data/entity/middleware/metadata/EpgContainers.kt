package dt.ote.poc.data.entity.middleware.metadata

import serialization.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

/**
 * Every field defaults to null, so a response missing any element still builds; callers must
 * null-check each.
 */
data class EpgContainers(
    @ElementName("channels")
    val channels: List<Playable>? = null,
    @ElementName("epgUrl")
    val epgUrl: HrefContainer? = null,
    @ElementName("nownextUrl")
    val nownextUrl: HrefContainer? = null,
    @ElementName("genres")
    val genres: List<String>? = null,
    @ElementName("userRating")
    val userRating: String? = null,
): BaseResponse()
