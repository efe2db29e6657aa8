package dt.ote.poc.data.entity.middleware.associations

import serialization.ElementName

/**
 * Every status is nullable, so any subset can be missing; likeStatus is read from the key
 * likelistStatus.
 */
data class Associations(
    @ElementName("bookmarksStatus")
    val bookmarksStatus: BookmarkStatus?,
    @ElementName("likelistStatus")
    val likeStatus: LikeAssociationActions?,
    @ElementName("watchlistStatus")
    val watchlistStatus: AssociationActions?,
    @ElementName("rentStatus")
    val rentStatus: RentStatus?
)
