/*
 * Gson model for a status response carrying pending verification actions and recovery-screen
 * flags, with each JSON key bound through SerializedName.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response

import com.google.gson.annotations.SerializedName
class ApiNotificationsResponse : StatusResponse()   {
    @SerializedName("pendingActions")
    var pendingActions: ApiPendingActions? = null
    @SerializedName("recoveryData")
    var recoveryData: ApiRecoveryNotificationsModel? = null

    /**
     * Wraps the verifications array in an object; if the key is absent, the list stays null rather
     * than empty.
     */
    data class ApiPendingActions(@SerializedName("verifications") var verifications: ArrayList<ApiVerification>? = null)
    data class ApiVerification(
            @SerializedName("contact") var contact: String? = null,
            @SerializedName("channel") var channel: String? = null,
            @SerializedName("flow") var flow: String? = null,
            @SerializedName("type") var type: String? = null,
            @SerializedName("expired") var expired: Boolean? = null)
    /**
     * All three flags are nullable Booleans, so callers must tell a missing key apart from false.
     */
    data class ApiRecoveryNotificationsModel(
            @SerializedName("showVerifyScreen") var showVerifyScreen: Boolean? = null,
            @SerializedName("verified") var verified: Boolean? = null,
            @SerializedName("skippable") var skippable: Boolean? = null)
}
