/*
 * Holds the JSON "max" and "min" opacity bounds as raw strings, mapped by Gson.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
data class Opacity(
    @SerializedName("max")
    val max: String,
    @SerializedName("min")
    val min: String
)
