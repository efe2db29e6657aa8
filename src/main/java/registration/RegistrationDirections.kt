package registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import presentation.registration.ActionToFirstTimeLogin

/**
 * Directions out of the registration screens (nav_login). [typeId] 27 picks the second
 * registration-to-select-subscriber action, as the shared defaults (login.wiring.DefaultsHolder) do.
 */
open class RegistrationDirections(val typeId: Int) {

    /** To first-time login with the profile the start page returned. */
    fun manageProfilesAction(
        simpleProfile: SimpleProfile?,
        actionHref: String?,
        channelsHref: String?,
        miniOnboardingHref: String?,
        interests: Array<MyInterestsItem>?,
        settingsItem: SettingsItem?,
        isOpenedBySettings: Boolean
    ): NavDirections = ActionToFirstTimeLogin(
        simpleProfile, actionHref, channelsHref, miniOnboardingHref, interests, settingsItem, isOpenedBySettings
    )

    /** To the main screen as a guest. */
    fun guestAction(): NavDirections = ActionOnlyNavDirections(R.id.guestHomeActivity)

    companion object {
        @JvmField
        val factory = RegistrationDirections(27)
    }
}
