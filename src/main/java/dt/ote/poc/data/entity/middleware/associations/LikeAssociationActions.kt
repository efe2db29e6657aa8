package dt.ote.poc.data.entity.middleware.associations

import serialization.ElementName
import dt.ote.poc.data.entity.middleware.film.LikeStatus

/**
 * Like state for one item; isLiked is null when the response omits it.
 */
data class LikeAssociationActions(
    @ElementName("isLiked")
    val isLiked: LikeStatus?
) : AssociationActions()
