package dt.ote.poc.presentation.view

/**
 * A top-level screen of the main navigation (MenuFragment, BaseChannelsFragment): scrolls back to
 * its top when its tab is chosen again, and tells its two screen flags (and, as a [ScreenInfo], its
 * kind), overriding what differs.
 */
interface ChannelsView : ScreenInfo {

    fun scrollToTop()

    val isFlagA: Boolean
        get() = false

    val isFlagB: Boolean
        get() = false
}
