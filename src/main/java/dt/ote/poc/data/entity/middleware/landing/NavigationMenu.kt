package dt.ote.poc.data.entity.middleware.landing

import ac.ElementName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

/**
 * Every key defaults to null, so a reply carrying only some links still maps. The miniOnBoarding
 * text drives isOnboarded: any non-null value, whatever its content, marks the user as not
 * onboarded, so that key must be left out rather than blanked once onboarding is done.
 */
data class NavigationMenu(

        @ElementName("miniOnBoarding") val miniOnBoarding: String? = null,
        @ElementName("miniOnBoardingAction") val miniOnBoardingAction: HrefContainer? = null,
        @ElementName("getChannelsMedia") val getChannelsMedia: HrefContainer? = null,
        @ElementName("changeLanguage") val changeLanguage: HrefContainer? = null,
        @ElementName("profileData") val profileData: SimpleProfile? = null,
        @ElementName("interests") val interests: List<MyInterestsItem>? = null,
        @ElementName("search") val search: HrefContainer? = null,
        @ElementName("simpleProfile") val simpleProfile: HrefContainer? = null,
        @ElementName("switchUser") val switchUser: HrefContainer? = null,
        @ElementName("logout") val logout: HrefContainer? = null,
        @ElementName("settings") val settings: HrefContainer? = null,
        @ElementName("help") val help: HrefContainer? = null,
        @ElementName("tuneLive") val tuneLive: HrefContainer? = null,
        @ElementName("privacy") val privacy: HrefContainer? = null,
        @ElementName("menuItems") val menuItems: List<NavigationPage>? = null) : BaseResponse()  {

    /**
     * User is onboarded only if miniOnBoarding is null.
     */
    val isOnboarded get() = this.miniOnBoarding == null
}
