/*
 * Gson-mapped triple of nullable max, min and interval integers, compared and hashed field by
 * field.
 */
package dt.ote.poc.data.entity.middleware.common

import com.google.gson.annotations.SerializedName
data class Time(
        @field:SerializedName("max")
        val max: Int?,

        @field:SerializedName("min")
        val min: Int?,

        @field:SerializedName("interval")
        val interval: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Time) {
            return false
        }
        if (max != other.max) {
            return false
        }
        if (min != other.min) {
            return false
        }
        if (interval != other.interval) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so Time(null, null, null) and Time(0, 0, 0) both hash to 0
        // although equals tells them apart.
        var result = max?.hashCode() ?: 0
        result = 31 * result + (min?.hashCode() ?: 0)
        result = 31 * result + (interval?.hashCode() ?: 0)
        return result
    }
}
