/*
 * Request body that Gson serializes with the chosen profile language under the key "language".
 */
package dt.ote.poc.data.entity.middleware.settings

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.profile.ProfileLanguage

data class ChangeLanguageRequest(
    @SerializedName("language")
    var language: ProfileLanguage
)
