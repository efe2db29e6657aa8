/*
 * Runs the suspension check against the player's suspension href. A MissingDataException coded
 * SuspendedSubscription first stops the active player, and every caught exception goes to
 * handleError.
 */
package player.ui

import app.player.PlaybackRequest
import dt.ote.poc.data.exception.MissingDataException

private suspend fun BasePlayerFragment.checkSuspensionCoroutine() {
  try {
    with(checkSuspensionUseCase) {
      this.href = playerVars.playerHrefs.suspensionHref
      execute()
    }
  } catch (exception: Exception) {
    if (exception is MissingDataException && exception.code == "SuspendedSubscription") (videoPlayer.activePlayer as PlaybackRequest?)?.setPlaying(false)
    handleError(exception)
  }
}
