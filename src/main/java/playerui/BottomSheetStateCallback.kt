package playerui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import if_.FadeListener
import we.ControlViews

/** As the player's bottom sheet slides up, the controls fade by the same amount; collapsed, they are back. */
class BottomSheetStateCallback(private val listener: FadeListener, private val controls: ControlViews) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) listener.applyFadeAlpha(0f)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        listener.applyFadeAlpha(slideOffset.coerceIn(0f, 1f))
    }
}
