/*
 * Gson maps the JSON "title" field onto buyNow during deserialization.
 */
package dt.ote.poc.data.general

import com.google.gson.annotations.SerializedName
data class BuyNowItem(
        @field:SerializedName("title")
        val buyNow : String
)
