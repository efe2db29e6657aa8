package app.download

import dt.ote.poc.data.entity.middleware.common.UpgradeStatus

/**
 * The force-upgrade controller: compares this build's version code with the minVersion and
 * latestVersion of the cached terminal parameters. Below minVersion the upgrade is mandatory,
 * below latestVersion it is optional; without parameters the build counts as up to date.
 */
class UpgradeChecker(private val parametersController: TerminalParametersRepository) {

    /** This build's version code (android:versionCode in the manifest). */
    var versionCode: Int = VERSION_CODE

    /** The result of the last checkUpgrade(); null before the first check. */
    var status: UpgradeStatus? = null

    fun checkUpgrade() {
        val parameters = parametersController.loadCachedParameters()
        status = when {
            parameters == null -> UpgradeStatus.Updated.INSTANCE
            versionCode < parameters.minVersion -> UpgradeStatus.Mandatory(parameters.updateUrl)
            versionCode < parameters.latestVersion -> UpgradeStatus.Optional(parameters.updateUrl)
            else -> UpgradeStatus.Updated.INSTANCE
        }
    }

    companion object {
        const val VERSION_CODE = 1
    }
}
