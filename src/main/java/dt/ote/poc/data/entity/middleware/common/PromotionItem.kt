package dt.ote.poc.data.entity.middleware.common

import ac.b_2
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * The property is a single Playable despite its plural name.
 */
data class PromotionItem(
    @b_2("item")
    var items: Playable,
    @b_2("title")
    var title: String?
)
