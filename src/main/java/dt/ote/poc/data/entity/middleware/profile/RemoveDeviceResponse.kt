/*
 * Reply that extends BaseResponse with a nullable swap-success flag and a day count.
 */
package dt.ote.poc.data.entity.middleware.profile

import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class RemoveDeviceResponse(
    val successFulSwapDevice: Boolean?,
    val daysLeft: Int?
):BaseResponse()
