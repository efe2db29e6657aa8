package dt.ote.poc.data.entity.middleware.settings

import ac.b_2
import dt.ote.poc.data.entity.middleware.profile.ProfileLanguage

/**
 * Carries one non-null language, so a request always names a language.
 */
data class ChangeLanguageRequest(
    @b_2("language")
    var language: ProfileLanguage
)
