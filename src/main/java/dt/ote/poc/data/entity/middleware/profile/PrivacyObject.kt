/*
 * Maps a privacy payload by its serialized JSON names into two href containers and language data,
 * each of which may be null.
 */
package dt.ote.poc.data.entity.middleware.profile

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer

data class PrivacyObject(
    @SerializedName("privacySettings")
    val privacySettings: HrefContainer? = null,
    @SerializedName("userData")
    val userData: Language? = null,
    @SerializedName("validatePin")
    val validatePin: HrefContainer? = null
)
