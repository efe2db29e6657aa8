package dt.ote.poc.data.entity.events

/**
 * Used to navigate to the Downloads Fragment.
 */

data class NavigateToDownloadsEvent(val startNewActivity: Boolean = false)
