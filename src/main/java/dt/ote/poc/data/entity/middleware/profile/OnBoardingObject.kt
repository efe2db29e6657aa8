package dt.ote.poc.data.entity.middleware.profile

/**
 * Data holding class for the on-boarding settings
 */
data class OnBoardingObject(
    var parentalRating: String = "g",
    var enableRecommendations: Boolean = true,
    var interestsList: List<Int>? = null,
    var pin: String? = null,
    var isMiniOnboarding: Boolean = false
)
