package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingProfile(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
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
            profileId = id,
            avatar = avatar,
            name = name,
            type = ProfileType.ADMIN
        )
    }
}
