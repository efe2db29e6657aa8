/*
 * Holds an optional title and playable channel entry, both defaulting to null.
 */
package dt.ote.poc.data.entity.middleware.common

import dt.ote.poc.data.entity.middleware.metadata.Playable

data class ChangeOrderItem(
    val title: String? = null,
    val channelsItem: Playable? = null,
)
