/*
 * Gson model of a concurrency update reply; every field defaults to null, so callers must
 * null-check both levels.
 */
package dt.ote.poc.data.entity.smil

import com.google.gson.annotations.SerializedName
data class ConcurrencyUpdateResponse(
    @SerializedName("updateResponse") val updateResponse: UpdateResponse? = null,
) {
    data class UpdateResponse(
        @SerializedName("encryptedLock") val encryptedLock: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("sequenceToken") val sequenceToken: String? = null
    )
}
