package dt.ote.poc.data.general

import ac.b_2

/**
 * Groups HelpDetails entries under a single section title.
 */
data class ServerHelpItem(
    @b_2("items")
    val items: List<HelpDetails>,
    @b_2("title")
    val title: String
)
