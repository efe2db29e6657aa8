package dt.ote.poc.presentation.view.landing.live

import app.waterfall.ribbon.BasePromotionFragment

/**
 * Details of the live item under the player: the player-controls row in place of the promotion,
 * over the ribbons of the page BasePromotionFragment names (home).
 */
class LiveDetailsFragmentNew : BasePromotionFragment() {

    override fun isPromotionMode(): Boolean = true

    /** Redraws the player-controls row (row 0 in promotion mode) for the playable now shown. */
    fun refreshDetails() {
        rowsAdapter.notifyItemChanged(0)
    }
}
