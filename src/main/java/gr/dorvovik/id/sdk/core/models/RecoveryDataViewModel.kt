/*
 * Holds the recovery contact values and decides which value to verify and which confirm options
 * apply. Callers set newRecoveryData and confirmCurrent after construction, and these change the
 * result of getDataForVerification.
 */
package gr.dorvovik.id.sdk.core.models

import logging2.StringUtils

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
     * Prefers a non-empty new value unless the current one is confirmed, then verifiedData, then
     * email, which may be null.
     */
    fun getDataForVerification(): String? {
        if (StringUtils.isNotEmpty(newRecoveryData) && !confirmCurrent) return newRecoveryData
        if (StringUtils.isNotEmpty(verifiedData)) return verifiedData
        return email
    }

    fun confirmCurrentDataAndIsVerified(): Boolean = confirmCurrent && hasVerifiedBefore

    fun shouldShowInformativeText(): Boolean = StringUtils.isNotEmpty(msisdn) && canConfirmData()

    fun canConfirmData(): Boolean {
        if (StringUtils.isNotEmpty(verifiedData)) return true
        if (StringUtils.isNotEmpty(email)) return true
        return false
    }

    fun canConfirmAlternativeData() = StringUtils.isNotEmpty(verifiedData)

    /**
     * True only when email is set and verifiedData is empty, so it is never true together with
     * canConfirmAlternativeData.
     */
    fun canConfirmRegistrationEmail() = StringUtils.isNotEmpty(email) && !canConfirmAlternativeData()
}
