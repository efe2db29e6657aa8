package profiles

import androidx.navigation.NavDirections
import app.profiles.ui.FirstTimeLoginDirections
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

/** Directions from the manage-profiles screen. */
class ManageProfilesFragmentDirections private constructor() {
    companion object {
        /**
         * Opens the profile creation / onboarding flow (the first-time login destination) for
         * [simpleProfile]: [actionHref] is the create (or switch) action, [channelsHref] the channels
         * a kid profile may pick from.
         */
        fun actionCreateProfile(
            simpleProfile: SimpleProfile?,
            actionHref: String? = null,
            channelsHref: String? = null,
            miniOnBoardingHref: String? = null,
            interests: Array<MyInterestsItem>? = null,
            settingsItem: SettingsItem? = null,
            openedBySettings: Boolean = false
        ): NavDirections = FirstTimeLoginDirections(
            simpleProfile, actionHref, channelsHref, miniOnBoardingHref, interests, settingsItem, openedBySettings
        )
    }
}
