package e7

import android.content.Context
import android.widget.ViewSwitcher
import app.media.model.TrackInfo

/**
 * Holds what the player screen asks of playback: the track choices the user made (added and
 * removed as they are chosen and undone), and the view switcher showing the cast or the video side.
 */
class PlaybackHost(val context: Context, val switcher: ViewSwitcher?) {
    val commands: MutableList<TrackInfo> = mutableListOf()
}
