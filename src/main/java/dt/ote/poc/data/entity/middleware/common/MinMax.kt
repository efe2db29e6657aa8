/*
 * Gson model of a max and min pair kept as nullable strings, both defaulting to null.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
data class MinMax (@field:SerializedName("max")
                   val max: String? = null,
                   @field:SerializedName("min")
                   val min: String? = null
)
