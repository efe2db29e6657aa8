/*
 * Gson-parsed container of per-item association states; JSON key likelistStatus fills likeStatus,
 * and any absent key leaves its field null.
 */
package dt.ote.poc.data.entity.middleware.associations

import com.google.gson.annotations.SerializedName
data class Associations(
    @SerializedName("bookmarksStatus")
    val bookmarksStatus: BookmarkStatus?,
    @SerializedName("likelistStatus")
    val likeStatus: LikeAssociationActions?,
    @SerializedName("watchlistStatus")
    val watchlistStatus: AssociationActions?,
    @SerializedName("rentStatus")
    val rentStatus: RentStatus?
)
