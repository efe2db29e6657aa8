package gr.dorvovik.id.sdk.core.models

import common.ClearAssociationsContinuation

class RecoveryDataViewModel(
    var skippable: Boolean? = false,
    var email: String?,
    var msisdn: String?,
    var verifiedData: String?,
    var hasVerifiedBefore: Boolean,
) {

    var newRecoveryData: String? = null
    var confirmCurrent: Boolean = false

    /**
     * Priority: a newly entered value unless the current one is being confirmed, then
     * verifiedData, then email, which may be null.
     */
    fun getDataForVerification(): String? {
        if (ClearAssociationsContinuation.isNotEmpty(newRecoveryData) && !confirmCurrent) return newRecoveryData
        if (ClearAssociationsContinuation.isNotEmpty(verifiedData)) return verifiedData
        return email
    }

    fun confirmCurrentDataAndIsVerified(): Boolean = confirmCurrent && hasVerifiedBefore

    /**
     * The informative text needs both a phone number and something that can be confirmed.
     */
    fun shouldShowInformativeText(): Boolean = ClearAssociationsContinuation.isNotEmpty(msisdn) && canConfirmData()

    fun canConfirmData(): Boolean {
        if (ClearAssociationsContinuation.isNotEmpty(verifiedData)) return true
        if (ClearAssociationsContinuation.isNotEmpty(email)) return true
        return false
    }

    fun canConfirmAlternativeData() = ClearAssociationsContinuation.isNotEmpty(verifiedData)

    /**
     * Offered only when no verified alternative exists, so this and canConfirmAlternativeData are
     * never both true.
     */
    fun canConfirmRegistrationEmail() = ClearAssociationsContinuation.isNotEmpty(email) && !canConfirmAlternativeData()
}
