package dt.ote.poc.presentation.player

import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * The playables a player top sheet pages through (the episodes of a series), in order.
 */
class PlayerPagerAdapter(private val items: List<Playable>) {

    fun itemAt(position: Int): Playable = items[position]
}
