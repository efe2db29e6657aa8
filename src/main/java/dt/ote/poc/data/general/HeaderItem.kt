/*
 * Describes a content row header: title text, style, row type, optional explore target, its
 * playable items, and an optional item cap and ribbon link.
 */
package dt.ote.poc.data.general

import dt.ote.poc.data.entity.middleware.common.ExploreItem
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class HeaderItem(
        var headerTitle : String,
        val headerSubtitle: String? = null,
        val seeMoreText : String,
        val style : HeaderStyle,
        val type : RowType,
        val explore: ExploreItem?,
        val content : List<Playable>,
        val maximumItems : Int? = null,
        val ribbonHref: String? = null
)
