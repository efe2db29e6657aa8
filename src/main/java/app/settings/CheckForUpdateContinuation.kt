/*
 * Fetches terminal parameters, checks for an upgrade, then acts on the status: mandatory and
 * optional upgrades open the update dialog with their URL, Updated dismisses the update flow, and
 * any other status does nothing.
 */
package app.settings

import dt.ote.poc.data.entity.middleware.common.UpgradeStatus
import dt.ote.poc.presentation.settings.SystemFragment
import dt.ote.poc.presentation.view.login.splash.SplashFragment

suspend fun SystemFragment.checkForUpdateContinuation() {
    terminalParametersController.fetchParameters()
    forceUpgradeController.checkUpgrade()

    // The host activity must implement SplashFragment.UpdateInterface, or the casts below throw
    // ClassCastException; a null URL shows no dialog.
    when (forceUpgradeController.status) {
        is UpgradeStatus.Mandatory -> {
            forceUpgradeController.status?.url?.let {
                (activity as SplashFragment.UpdateInterface).showUpdateDialog(it, true)
            }
        }

        is UpgradeStatus.Optional -> {
            forceUpgradeController.status?.url?.let {
                (activity as SplashFragment.UpdateInterface).showUpdateDialog(it, false)
            }
        }

        is UpgradeStatus.Updated -> {
            (activity as SplashFragment.UpdateInterface).onUpdateDismissed()
        }

        else -> {}
    }
}
