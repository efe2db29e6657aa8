/*
 * Holds five NavEpgDay values, from the day before yesterday through the day after tomorrow, each
 * mapped by Gson from its own JSON key.
 */
package dt.ote.poc.data.entity.middleware.navbar

import com.google.gson.annotations.SerializedName
data class NavigationBar(
    @field:SerializedName("yesterday")
    val yesterday: NavEpgDay,
    @field:SerializedName("now")
    val now: NavEpgDay,
    @field:SerializedName("tomorrow")
    val tomorrow: NavEpgDay,
    @field:SerializedName("dayBeforeYesterday")
    val dayBeforeYesterday: NavEpgDay,
    @field:SerializedName("dayAfterTomorrow")
    val dayAfterTomorrow: NavEpgDay
)
