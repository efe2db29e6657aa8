/*
 * One titled, styled list of Playable items. All three fields are nullable and have no defaults.
 */
package dt.ote.poc.data.entity.middleware.common

import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.HeaderStyle

data class PlayerRibbon(val items: List<Playable>?, val style: HeaderStyle?, val title: String?)
