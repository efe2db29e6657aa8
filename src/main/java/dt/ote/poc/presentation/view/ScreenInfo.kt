package dt.ote.poc.presentation.view

import options.PrivacyOption

/**
 * What a screen tells about itself beside its base fragment: its kind ([screenType]) and whether
 * it is enabled; each screen overrides what differs from these defaults.
 */
interface ScreenInfo {

    val screenType: PrivacyOption
        get() = PrivacyOption.DEFAULT

    fun isEnabled(): Boolean = false
}
