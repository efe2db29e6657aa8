package dt.ote.poc.data.entity.middleware.metadata

import com.google.gson.annotations.SerializedName

/** The middleware's answer to a posted learning action. */
data class LearningActionResponse(
    @field:SerializedName("success") val success: Boolean? = null
)
