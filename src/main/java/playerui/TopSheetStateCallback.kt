package playerui

import android.view.View
import dt.ote.poc.presentation.utils.TopSheetBehavior
import if_.FadeListener
import we.PlayerViews

/** As the player's top sheet slides open, the controls under it fade by the same amount. */
class TopSheetStateCallback(private val views: PlayerViews, private val listener: FadeListener) :
    TopSheetBehavior.BottomSheetCallback() {
    override fun onSlide(view: View, slideOffset: Float, isOpening: Boolean?) {
        listener.applyFadeAlpha(slideOffset.coerceIn(0f, 1f))
    }
}
