/*
 * Immutable value that carries an UpgradeStatus, which may be null, so consumers must handle a
 * missing status.
 */
package dt.ote.poc.data.entity.events

import dt.ote.poc.data.entity.middleware.common.UpgradeStatus

data class ShowForceUpgradeDialogEvent(val upgradeStatus: UpgradeStatus?)
