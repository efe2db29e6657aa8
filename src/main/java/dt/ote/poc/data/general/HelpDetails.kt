/*
 * Gson-mapped help entry holding a title and a description.
 */
package dt.ote.poc.data.general

import com.google.gson.annotations.SerializedName
data class HelpDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
)
