package app.landing.actions

import androidx.lifecycle.lifecycleScope
import app.ui.events.PlayDownloadEvent
import app.ui.events.PlayPlayableEvent
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile
import dt.ote.poc.presentation.view.landing.MainActivity
import kotlinx.coroutines.CancellationException

/**
 * Starts the stream of what a PlayPlayableEvent names on the player controller (its player
 * playerId, in the event's play type); a start that fails (guest, rooted device, parental block,
 * device limit, no play URL, a failed request) shows its error.
 */
internal suspend fun MainActivity.startStream(event: PlayPlayableEvent) {
    try {
        playerController.playPlayable(event.playable, event.playType, event.playerId, lifecycleScope)
        // once the play has given its links, the top sheet gets the channels, related titles or episode, the
        // controls the play type
        (playerFragment as? PlayerFragmentMobile)?.openForPlayable(event.playable, event.playType)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        showErrorDialog(e)
    }
}

/**
 * Plays the downloaded file of what a PlayDownloadEvent names on the player controller (its player
 * playerId); a start that fails (expired, unfinished, rooted device, parental block, casting) shows
 * its error.
 */
internal suspend fun MainActivity.startDownloaded(event: PlayDownloadEvent) {
    try {
        playerController.playDownloadedTask(event.downloadTask, event.playerId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        showErrorDialog(e)
    }
}
