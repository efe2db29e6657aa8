package dt.ote.poc.data.entity.middleware.common

import ac.b_2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.general.ExploreStyle

/**
 * Both fields are required; the style property carries the annotation name "type".
 */
data class ExploreItem(
    @field:b_2("more")
    var more: HrefContainer,

    @field:b_2("type")
    var style: ExploreStyle
)
