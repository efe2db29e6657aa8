package app.landing.actions

import dt.ote.poc.presentation.view.landing.MainActivity
import dt.ote.poc.presentation.view.landing.StartDownloadsAction

/**
 * Resets the pending byte count, then queues each playable of the start-downloads event; any
 * failure is shown to the user as an error.
 */
internal suspend fun downloadPlayables(activity: MainActivity, action: StartDownloadsAction) {
    try {
        activity.downloadController().pendingBytes = 0
        action.event.playables.forEach {
            activity.downloadController().queueDownload(it)
        }
    } catch (e: java.lang.Exception) {
        MainActivity.showError(activity, e)
    }
}
