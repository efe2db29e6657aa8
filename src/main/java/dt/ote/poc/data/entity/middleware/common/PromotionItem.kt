/*
 * Pairs one non-null Playable, read from the JSON key "item" despite the plural property name,
 * with an optional title.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.metadata.Playable

data class PromotionItem(
    @SerializedName("item")
    var items: Playable,
    @SerializedName("title")
    var title: String?
)
