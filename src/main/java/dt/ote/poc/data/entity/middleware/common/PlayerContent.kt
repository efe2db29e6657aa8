/*
 * Groups several optional PlayerRibbon lists, a loose Playable list and a seasonsInfo Playable
 * into one BaseResponse subtype. Every field defaults to null, so any subset may be set.
 */
package dt.ote.poc.data.entity.middleware.common

import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class PlayerContent(val favoriteChannels: PlayerRibbon? = null, val next: PlayerRibbon? = null, val now: PlayerRibbon? = null, val related: PlayerRibbon? = null, val items: List<Playable>? = null, val seasonsInfo: Playable? = null, val catchup: PlayerRibbon? = null) : BaseResponse()
