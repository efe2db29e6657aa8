/*
 * Gson-mapped help section: a title with its list of entries.
 */
package dt.ote.poc.data.general

import com.google.gson.annotations.SerializedName
data class ServerHelpItem(
    @SerializedName("items")
    val items: List<HelpDetails>,
    @SerializedName("title")
    val title: String
)
