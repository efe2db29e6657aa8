/*
 * Gson-mapped response wrapping the associations object, which stays null when absent.
 */
package dt.ote.poc.data.entity.middleware.associations

import com.google.gson.annotations.SerializedName
data class AssociationResponse(
    @SerializedName("associations")
    val associations: Associations?
) : BaseResponse()
