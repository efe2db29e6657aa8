package switching

import android.content.Context
import android.widget.ViewSwitcher
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus

/**
 * Switches the player's channel logo between the two image views of a ViewSwitcher: it keeps the
 * playable whose logo is shown, the player state the logo was chosen for (status and whether to
 * keep the same logo), and the mask drawn over the logo, when one is set.
 */
class LogoSwitcher(val context: Context, val switcher: ViewSwitcher) {
    var state: Pair<PlayerStatus?, Boolean>? = null
    var shownPlayable: Playable? = null
    var maskResource: Int? = null

    /** The logo shown for a playable: its channel's logo, else its own. */
    fun logoUrl(playable: Playable?): String? =
        playable?.channel?.logos?.wideOrSquare ?: playable?.logos?.wideOrSquare
}
