/*
 * Suspends on the concurrency controller's update and logs the response at debug level when the
 * logger level is above zero.
 */
package app.playback

import dt.ote.poc.presentation.player.ConcurrencyController
import logging.Logger2

suspend fun executeUpdate(playerController: ConcurrencyController) {
    val updateResponse = playerController.update()
    if (Logger2.getLevel() > 0) Logger2.debug(null as Throwable?, "Concurrency update response: $updateResponse")
}
