/*
 * Carries what a TV settings screen links to: profile management content, several href containers
 * and the user's language data.
 */
package dt.ote.poc.data.entity.middleware.profile

import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.landing.StartPageContent

/**
 * Every field is nullable with a null default, so any section may be absent.
 */
data class MyTvSettingsResponse(
    var manageProfiles: StartPageContent? = null,
    var pinProtection: HrefContainer? = null,
    var validateHoHPin: HrefContainer? = null,
    var rentalHistory: HrefContainer? = null,
    var privacySettings: HrefContainer? = null,
    var userData:Language?=null
) : BaseResponse() {

}
