/*
 * Gson model of a ribbon: title text with optional subtitle and suffix, the link its items are
 * fetched from, a row type, header style, optional explore entry and optional item cap.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.RowType

/**
 * Only subtitle and appendRightOfTitle have Kotlin defaults, so style, explore and maximumItems
 * must still be passed, even as null, when building this in code.
 */
data class HomeRibbon(@field:SerializedName("title")
                      var title: String,

                      @field:SerializedName("subtitle")
                      var subtitle: String? = null,

                      @field:SerializedName("appendRightOfTitle")
                      var appendRightOfTitle: String? = null,

                      @field:SerializedName("getItemsUrl")
                      var itemsUrl: HrefContainer,

                      @field:SerializedName("style")
                      var style: HeaderStyle?,

                      @field:SerializedName("type")
                      var type: RowType,

                      @field:SerializedName("explore")
                      var explore: ExploreItem?,

                      @field:SerializedName("maximumItems")
                      var maximumItems: Int?
)
