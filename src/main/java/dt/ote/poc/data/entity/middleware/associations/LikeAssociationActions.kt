/*
 * Like state read from JSON key isLiked, carried by Associations and ActionsResponse.
 */
package dt.ote.poc.data.entity.middleware.associations

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.film.LikeStatus

data class LikeAssociationActions(
    @SerializedName("isLiked")
    val isLiked: LikeStatus?
) : AssociationActions()
