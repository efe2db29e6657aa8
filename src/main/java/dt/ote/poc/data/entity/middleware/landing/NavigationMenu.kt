/*
 * Models the navigation menu reply: HrefContainer links for menu actions such as search, logout,
 * settings and language change, plus profile data, interests and the list of navigation pages.
 * Every property is nullable and defaults to null, and the onboarding state is derived from
 * miniOnBoarding rather than stored as its own field.
 */
package dt.ote.poc.data.entity.middleware.landing

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile

/**
 * Gson fills each property from its serialized key, and a key missing from the reply leaves that
 * property null. So a reply without miniOnBoarding makes isOnboarded true, while any string value
 * there makes it false.
 */
data class NavigationMenu(

        @SerializedName("miniOnBoarding") val miniOnBoarding: String? = null,
        @SerializedName("miniOnBoardingAction") val miniOnBoardingAction: HrefContainer? = null,
        @SerializedName("getChannelsMedia") val getChannelsMedia: HrefContainer? = null,
        @SerializedName("changeLanguage") val changeLanguage: HrefContainer? = null,
        @SerializedName("profileData") val profileData: SimpleProfile? = null,
        @SerializedName("interests") val interests: List<MyInterestsItem>? = null,
        @SerializedName("search") val search: HrefContainer? = null,
        @SerializedName("simpleProfile") val simpleProfile: HrefContainer? = null,
        @SerializedName("switchUser") val switchUser: HrefContainer? = null,
        @SerializedName("logout") val logout: HrefContainer? = null,
        @SerializedName("settings") val settings: HrefContainer? = null,
        @SerializedName("help") val help: HrefContainer? = null,
        @SerializedName("tuneLive") val tuneLive: HrefContainer? = null,
        @SerializedName("privacy") val privacy: HrefContainer? = null,
        @SerializedName("menuItems") val menuItems: List<NavigationPage>? = null) : BaseResponse()  {

    /**
     * User is onboarded only if miniOnBoarding is null.
     */
    val isOnboarded get() = this.miniOnBoarding == null
}
