package dt.ote.poc.data.entity.middleware.profile

import ac.ElementName
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnboardingProfile(
    @ElementName("avatar")
    val avatar: String,
    @ElementName("guid")
    val guid: String,
    @ElementName("id")
    val id: String,
    @ElementName("name")
    val name: String
) : Parcelable {

    /**
     * This [SimpleProfile] might be used somewhere else
     * where [SimpleProfile] is the default used entity
     */
    fun toSimpleProfile(): SimpleProfile {
        // The profile type is always ADMIN regardless of source data; name becomes displayName,
        // and guid is not passed on.
        return SimpleProfile(
            id = id,
            avatar = avatar,
            displayName = name,
            profileType = ProfileType.ADMIN
        )
    }
}
