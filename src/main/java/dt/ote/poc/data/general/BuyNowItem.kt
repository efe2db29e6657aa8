package dt.ote.poc.data.general

import serialization.ElementName

/**
 * The serializer reads the "title" element into buyNow; the field target attaches the name to the
 * backing field.
 */
data class BuyNowItem(
        @field:ElementName("title")
        val buyNow : String
)
