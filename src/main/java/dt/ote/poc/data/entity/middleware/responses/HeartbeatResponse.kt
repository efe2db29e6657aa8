package dt.ote.poc.data.entity.middleware.responses

import ac.ElementName
import dt.ote.poc.data.entity.middleware.associations.BaseResponse

/**
 * Carries only the version string, read from the "version" element.
 */
data class HeartbeatResponse(
    @field:ElementName("version")
    var version: String
) : BaseResponse()
