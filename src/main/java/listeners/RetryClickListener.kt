package listeners

import android.view.View
import player.ui.BasePlayerFragment

/** The player's retry button: resets the player so the failed media loads again. */
class RetryClickListener(private val fragment: BasePlayerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.resetPlayerOnError()
    }
}
