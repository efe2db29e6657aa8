package app.playback

import dt.ote.poc.presentation.player.ConcurrencyController
import logging.Logger2

suspend fun executeUpdate(playerController: ConcurrencyController) {
    val updateResponse = playerController.update()
    // The response is only logged, never returned. The log line is built only when logging is on.
    if (Logger2.level() > 0) Logger2.d(null, "Concurrency update response: $updateResponse")
}
