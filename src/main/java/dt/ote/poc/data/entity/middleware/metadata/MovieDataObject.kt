package dt.ote.poc.data.entity.middleware.metadata

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One named entry of a title's metadata lists (actor, director, country, language). */
@Parcelize
data class MovieDataObject(
    @field:SerializedName("name") val name: String? = null
) : Parcelable
