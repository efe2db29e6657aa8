package dt.ote.poc.data.entity.middleware.film

import ac.ElementName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.ExploreItem
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * Any key may be missing, so title, items and explore then stay null.
 */
data class SectionsItem(
    @ElementName(value = "title") val title: String?,
    @ElementName(value = "items") val items: List<Playable>?,
    @ElementName("explore") val explore: ExploreItem?
) : BaseResponse()
