package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A person in a title's cast, as the middleware sends it. */
@Parcelize
data class CastMember(
    @field:SerializedName("fullName") val fullName: String,
    @field:SerializedName("role") val role: CastRole?,
    @field:SerializedName("characterName") val characterName: String?,
    @field:SerializedName("icon") val icon: ImageResolutions?
) : Parcelable
