/*
 * Models a response of link containers, two Language payloads, one SimpleProfile and a list of
 * available ones, adding these fields to BaseResponse.
 */
package dt.ote.poc.data.entity.middleware.profile

import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

/**
 * Each property is a nullable var defaulting to null, so an instance can be built empty and absent
 * fields stay null.
 */
data class SettingsResponse(
    var myTvSettings: HrefContainer? = null,
    var language: HrefContainer? = null,
    var validatePin: HrefContainer? = null,
    var languageObjectPayload: Language? = null,
    var userData: Language? = null,
    var profile: SimpleProfile? = null,
    var availableProfiles: List<SimpleProfile>? = null,
    var validateDorvovikID: HrefContainer? = null,
    var switchSubscription: HrefContainer? = null
) : BaseResponse()
