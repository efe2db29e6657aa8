/*
 * Describes one titled section of playable items with an optional explore entry, mapped by Gson
 * from the JSON keys title, items and explore.
 */
package dt.ote.poc.data.entity.middleware.film

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.ExploreItem
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class SectionsItem(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "items") val items: List<Playable>?,
    @SerializedName("explore") val explore: ExploreItem?
) : BaseResponse()
