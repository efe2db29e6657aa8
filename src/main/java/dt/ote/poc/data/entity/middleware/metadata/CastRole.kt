package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName

/** What a cast member did in a title. */
enum class CastRole {
    @SerializedName("actor") ACTOR,
    @SerializedName("director") DIRECTOR
}
