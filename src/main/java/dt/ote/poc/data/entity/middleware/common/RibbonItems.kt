/*
 * Describes one page of ribbon content: the Playable items plus paging data (pageCount, total, and
 * the next and nextLink href containers) and an optional explore entry. Every field is nullable.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class RibbonItems(
    @SerializedName("items")
    var items: @JvmSuppressWildcards List<Playable>?,
    @SerializedName("pageCount")
    var pageCount: Int?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("next")
    var next: HrefContainer?,
    @SerializedName("explore")
    var explore: ExploreItem?,
    @SerializedName("appendRightOfTitle")
    val appendRightOfTitle: String?,
    @SerializedName("nextLink")
    var nextLink: HrefContainer?,
    @SerializedName("total")
    var total: Int?
) : BaseResponse()
