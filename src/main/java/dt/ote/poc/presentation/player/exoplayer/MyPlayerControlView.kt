/*
 * A player control view that reports every media key event as unhandled, so other handlers receive
 * them instead.
 */
package dt.ote.poc.presentation.player.exoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.exoplayer2.ui.PlayerControlView

class MyPlayerControlView(context: Context, attrs: AttributeSet?) : PlayerControlView(context, attrs) {

    /**
     * Returning false skips the base class's media key handling entirely, including play and
     * pause.
     */
    override fun dispatchMediaKeyEvent(event: KeyEvent): Boolean {
        return false
    }
}
