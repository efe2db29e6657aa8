/*
 * Response model pairing like actions with nullable token, success and validity flags.
 */
package dt.ote.poc.data.entity.middleware.associations

data class ActionsResponse(
    val actions: LikeAssociationActions,
    val token: String?,
    val success: Boolean?,
    val valid: Boolean?
) : BaseResponse()
