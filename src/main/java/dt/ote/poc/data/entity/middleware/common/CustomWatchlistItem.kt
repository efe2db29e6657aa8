/*
 * Holds optional genre and channel values plus separate emptyGenre and emptyChannel fields, and
 * every field defaults to null.
 */
package dt.ote.poc.data.entity.middleware.common

import dt.ote.poc.data.entity.middleware.metadata.EmptyChannelsItem
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class CustomWatchlistItem(
    val genre: String? = null,
    val channel: Playable? = null,
    val emptyGenre: String? = null,
    val emptyChannel: EmptyChannelsItem? = null,
)
