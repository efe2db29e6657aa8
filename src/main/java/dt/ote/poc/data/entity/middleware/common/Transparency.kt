/*
 * Gson-mapped pair of max and min strings, compared and hashed as plain text.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
data class Transparency(
        @field:SerializedName("max")
        val max: String,

        @field:SerializedName("min")
        val min: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Transparency) {
            return false
        }
        // The values are compared as strings, not numbers, so "1" and "1.0" count as different.
        if (max != other.max) {
            return false
        }
        if (min != other.min) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = max.hashCode()
        result = 31 * result + min.hashCode()
        return result
    }
}
