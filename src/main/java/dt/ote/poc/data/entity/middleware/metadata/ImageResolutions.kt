package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The sizes one image is served in; each field holds the URL of one size. */
@Parcelize
data class ImageResolutions(
    @field:SerializedName("original") val original: String? = null,
    @field:SerializedName("small") val small: String? = null,
    @field:SerializedName("medium") val medium: String? = null,
    @field:SerializedName("large") val large: String? = null
) : Parcelable {
    val largestImage: String? get() = original ?: large ?: medium ?: small
    val smallestImage: String? get() = small ?: medium ?: large ?: original
}
