package dt.ote.poc.data.entity.middleware.common

import ac.b_2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.RowType

/**
 * The itemsUrl annotation reads "getItemsUrl". Only subtitle and appendRightOfTitle have defaults;
 * title, itemsUrl and type cannot be null.
 */
data class HomeRibbon(@field:b_2("title")
                      var title: String,

                      @field:b_2("subtitle")
                      var subtitle: String? = null,

                      @field:b_2("appendRightOfTitle")
                      var appendRightOfTitle: String? = null,

                      @field:b_2("getItemsUrl")
                      var itemsUrl: HrefContainer,

                      @field:b_2("style")
                      var style: HeaderStyle?,

                      @field:b_2("type")
                      var type: RowType,

                      @field:b_2("explore")
                      var explore: ExploreItem?,

                      @field:b_2("maximumItems")
                      var maximumItems: Int?
)
