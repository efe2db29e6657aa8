package dt.ote.poc.data.entity.middleware.associations

import serialization.ElementName

/**
 * Wraps the association block, which is null when the response omits it.
 */
data class AssociationResponse(
    @ElementName("associations")
    val associations: Associations?
) : BaseResponse()
