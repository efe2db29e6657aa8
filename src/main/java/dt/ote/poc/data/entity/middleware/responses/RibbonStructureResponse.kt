/*
 * Carries the home ribbons list and an optional promotion item, both parsed by Gson from the
 * "ribbons" and "promotion" keys; promotion may be null.
 */
package dt.ote.poc.data.entity.middleware.responses

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.entity.middleware.common.PromotionItem

data class RibbonStructureResponse (
    @field:SerializedName("ribbons")
    var ribbons: List<HomeRibbon>,
    @field:SerializedName("promotion")
    var promotion: PromotionItem?

) : BaseResponse()
