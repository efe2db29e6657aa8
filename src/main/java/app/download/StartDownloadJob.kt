/*
 * Turns on forced loading in the controller's interceptor, then starts the real download for the
 * playable.
 */
package app.download

import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.middleware.metadata.Playable

class StartDownloadJob(
    private val controller: DownloadController,
    private val playable: Playable
) {

    suspend fun run() {
        controller.loadingEventInterceptor.setForceLoading(true)

        controller.startDownloadReal(playable)
    }
}
