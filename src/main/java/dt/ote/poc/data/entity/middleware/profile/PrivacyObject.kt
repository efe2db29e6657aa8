package dt.ote.poc.data.entity.middleware.profile

import ac.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer

/**
 * All three fields default to null, so absent elements leave them unset.
 */
data class PrivacyObject(
    @ElementName("privacySettings")
    val privacySettings: HrefContainer? = null,
    @ElementName("userData")
    val userData: Language? = null,
    @ElementName("validatePin")
    val validatePin: HrefContainer? = null
)
