package gr.dorvovik.id.sdk.core.adapter.entity.response

import u6.b_2

class ApiNotificationsResponse : StatusResponse()   {
    @b_2("pendingActions")
    var pendingActions: ApiPendingActions? = null
    @b_2("recoveryData")
    var recoveryData: ApiRecoveryNotificationsModel? = null

    data class ApiPendingActions(@b_2("verifications") var verifications: ArrayList<ApiVerification>? = null)
    data class ApiVerification(
            @b_2("contact") var contact: String? = null,
            @b_2("channel") var channel: String? = null,
            @b_2("flow") var flow: String? = null,
            @b_2("type") var type: String? = null,
            @b_2("expired") var expired: Boolean? = null)
    data class ApiRecoveryNotificationsModel(
            @b_2("showVerifyScreen") var showVerifyScreen: Boolean? = null,
            @b_2("verified") var verified: Boolean? = null,
            @b_2("skippable") var skippable: Boolean? = null)
}
