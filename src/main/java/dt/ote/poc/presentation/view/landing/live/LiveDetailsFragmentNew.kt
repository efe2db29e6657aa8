package dt.ote.poc.presentation.view.landing.live

import app.ui.navigation.NavigationItem
import app.waterfall.ribbon.BasePromotionFragment

/**
 * Details of the live item under the player: the player-controls row over the TV ribbons.
 */
class LiveDetailsFragmentNew : BasePromotionFragment() {

    override fun getPageType(): NavigationItem = NavigationItem.TV

    override fun isPromotionMode(): Boolean = true

    /** Redraws the player-controls row (row 0 in promotion mode) for the playable now shown. */
    fun refreshDetails() {
        rowsAdapter.notifyItemChanged(0)
    }
}
