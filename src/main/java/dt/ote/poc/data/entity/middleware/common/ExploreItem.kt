/*
 * Gson maps a JSON object into a follow-up link and a style, reading the style from the "type"
 * key.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.general.ExploreStyle

data class ExploreItem(
    @field:SerializedName("more")
    var more: HrefContainer,

    @field:SerializedName("type")
    var style: ExploreStyle
)
