package dt.ote.poc.data.entity.smil

import ac.b_2

/**
 * Every field defaults to null, so each may be absent and needs checking.
 */
data class ConcurrencyUpdateResponse(
    @b_2("updateResponse") val updateResponse: UpdateResponse? = null,
) {
    data class UpdateResponse(
        @b_2("encryptedLock") val encryptedLock: String? = null,
        @b_2("id") val id: String? = null,
        @b_2("sequenceToken") val sequenceToken: String? = null
    )
}
