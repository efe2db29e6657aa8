package dt.ote.poc.data.general

import ac.b_2

/**
 * One help entry with a title and description; ServerHelpItem lists several.
 */
data class HelpDetails(
    @b_2("title")
    val title: String,
    @b_2("description")
    val description: String
)
