package dt.ote.poc.data.entity.middleware.common

import ac.b_2
import dt.ote.poc.data.entity.middleware.metadata.Playable

/**
 * Each slot is nullable on its own; either may be absent.
 */
data class RelativeEPGs(
    @b_2("now")
    val now: Playable?,
    @b_2("next")
    val next: Playable?
)
