/*
 * Holds pending verification actions in a Serializable tree: NotificationsModel wraps
 * PendingActions, which lists Verification entries with a channel, flow, type, contact and expiry
 * flag each.
 */
package gr.dorvovik.id.sdk.core.models

import model.FlowType
import java.io.Serializable

class NotificationsModel(
    var pendingActions: PendingActions? = null
) : Serializable {

    data class PendingActions(

        var verificationList: List<Verification>? = null
    ) : Serializable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PendingActions) return false

            // Verification does not override equals, so two lists match only when they hold the
            // same Verification instances in the same order.
            if (verificationList != other.verificationList) return false

            return true
        }

        override fun hashCode(): Int {
            return verificationList?.hashCode() ?: 0
        }
    }

    class Verification : Serializable {

        var channel: String? = null

        var flow: FlowType? = null

        var type: String? = null

        var contact: String? = null

        var expired: Boolean? = false
    }
}
