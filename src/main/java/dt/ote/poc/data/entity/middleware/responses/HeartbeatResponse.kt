/*
 * Gson-mapped response whose only own field, version, is filled from the "version" JSON key.
 */
package dt.ote.poc.data.entity.middleware.responses

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class HeartbeatResponse(
    @field:SerializedName("version")
    var version: String
) : BaseResponse()
