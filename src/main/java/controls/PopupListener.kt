package controls

import android.widget.PopupWindow
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile
import we.PlayerViews

/** When the controls popup closes, the player's controller hides on its own timeout again. */
class PopupListener(private val fragment: PlayerFragmentMobile, private val views: PlayerViews, private val kind: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (fragment.view == null) return
        fragment.controlViews().playerView.setControllerShowTimeoutMs(fragment.controlsTimeoutMs)
    }
}
