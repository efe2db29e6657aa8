package dt.ote.poc.data.entity.middleware.navbar

import serialization.ElementName

/**
 * All five days are non-null with no defaults, unlike the optional NavBar.navigationBar.
 */
data class NavigationBar(
    @field:ElementName("yesterday")
    val yesterday: NavEpgDay,
    @field:ElementName("now")
    val now: NavEpgDay,
    @field:ElementName("tomorrow")
    val tomorrow: NavEpgDay,
    @field:ElementName("dayBeforeYesterday")
    val dayBeforeYesterday: NavEpgDay,
    @field:ElementName("dayAfterTomorrow")
    val dayAfterTomorrow: NavEpgDay
)
