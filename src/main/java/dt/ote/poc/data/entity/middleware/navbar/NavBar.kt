package dt.ote.poc.data.entity.middleware.navbar

import serialization.ElementName

/**
 * The wrapped bar defaults to null when the "navigationBar" element is absent.
 */
data class NavBar(
    @field:ElementName("navigationBar")
    val navigationBar: NavigationBar? = null
)
