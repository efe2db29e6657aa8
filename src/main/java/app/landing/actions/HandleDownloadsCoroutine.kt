/*
 * Removes expired downloads through the activity's download controller.
 */
package app.landing.actions

import dt.ote.poc.presentation.view.landing.MainActivity

internal suspend fun MainActivity.handleDownloads() {
    downloadController().deleteExpiredDownloads()
}
