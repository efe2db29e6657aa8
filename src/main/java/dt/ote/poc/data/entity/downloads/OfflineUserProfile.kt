/*
 * Stores one profile's identifiers, display name, optional avatar and integer position.
 */
package dt.ote.poc.data.entity.downloads

data class OfflineUserProfile(
        val profileId : String,
        val subscriberId: String,
        val profileName: String,
        val profileAvatar: String?,
        val position: Int
)
