/*
 * Extends StatusResponse with an rlcList that Gson fills from JSON; each RlcToken carries a guid,
 * msisdn and creationDate, and two tokens count as equal when all three fields match.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response

import com.google.gson.annotations.SerializedName

class ApiRLCResponse : StatusResponse() {
    @SerializedName("rlcList")
    var rlcList: List<RlcToken>? = null

    data class RlcToken(

        @SerializedName("guid")
        var guid: String? = null,

        @SerializedName("msisdn")
        var msisdn: String? = null,

        @SerializedName("creationDate")
        var creationDate: String? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RlcToken) return false

            if (guid != other.guid) return false
            if (msisdn != other.msisdn) return false
            if (creationDate != other.creationDate) return false

            return true
        }

        override fun hashCode(): Int {
            // The nullable hashCode extension gives 0 for a null field, so a token with every
            // field null hashes to 0, and tokens that are equal always share a hash.
            var result = guid.hashCode()
            result = 31 * result + msisdn.hashCode()
            result = 31 * result + creationDate.hashCode()
            return result
        }
    }

}
