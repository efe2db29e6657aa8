/*
 * Suspends on the concurrency controller's unlock and logs the response at debug level when the
 * logger level is above zero.
 */
package app.playback

import dt.ote.poc.presentation.player.ConcurrencyController
import logging.Logger2

suspend fun executeUnlock(playerController: ConcurrencyController) {
    val unlockResponse = playerController.unlock()
    if (Logger2.getLevel() > 0) Logger2.debug(null as Throwable?, "Concurrency unlock response: $unlockResponse")
}
