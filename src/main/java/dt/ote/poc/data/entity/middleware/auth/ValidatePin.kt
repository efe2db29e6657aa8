/*
 * Response carrying two flags, success and valid, on top of BaseResponse.
 */
package dt.ote.poc.data.entity.middleware.auth

import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class ValidatePin(
    val success: Boolean,
    val valid: Boolean
) : BaseResponse()
