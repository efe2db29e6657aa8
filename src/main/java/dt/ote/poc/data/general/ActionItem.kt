/*
 * Holds an Int message, an action type, and optional link and navigation.
 */
package dt.ote.poc.data.general

data class ActionItem(
        val message : Int,
        val actionType: ActionType,
        val href : String? = null,
        val actionNavigation: ExploreStyle? = null
)
