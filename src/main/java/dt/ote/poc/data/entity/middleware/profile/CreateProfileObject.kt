/*
 * Mutable holder for the fields used to create a profile, defaulting to type 1, rating "g" and an
 * empty channel list.
 */
package dt.ote.poc.data.entity.middleware.profile

data class CreateProfileObject(
    var displayName: String? = null,
    var type: Int = 1,
    var avatarImageUrl: String? = null,
    var parentalRating: String = "g",
    var notPermittedChannels: MutableList<String>? = mutableListOf(),
    var pin: String? = null
)
