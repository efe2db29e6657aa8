package dt.ote.poc.data.entity.middleware.common

import ac.b_2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class RibbonItems(
    @b_2("items")
    var items: @JvmSuppressWildcards List<Playable>?,
    @b_2("pageCount")
    var pageCount: Int?,
    @b_2("type")
    var type: String?,
    @b_2("next")
    var next: HrefContainer?,
    @b_2("explore")
    var explore: ExploreItem?,
    @b_2("appendRightOfTitle")
    val appendRightOfTitle: String?,
    @b_2("nextLink")
    var nextLink: HrefContainer?,
    @b_2("total")
    var total: Int?
) : BaseResponse()
