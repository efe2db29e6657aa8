/*
 * Generic Gson envelope for server replies: the payload in data, which may be null, with code,
 * description, success flag and an optional fail_reason.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class LocpushResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("fail_reason") val reason: Int?
) {
    /**
     * Named constants: three JWT cases numbered 0 to 2, and the status numbers 401 and 403.
     */
    companion object {
        const val JWT_MALFORMED = 0
        const val JWT_EXPIRED = 1
        const val JWT_INVALID = 2
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
    }
}
