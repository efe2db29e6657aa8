/*
 * Plain holder that pairs a rating type with an optional avatar, description and parental info
 * text, and every field may be null.
 */
package dt.ote.poc.data.entity.middleware

import dt.ote.poc.data.entity.middleware.metadata.RatingType

data class ParentalRating(
    val parentalRating: RatingType?,
    val avatar: Int?,
    val description: String?,
    val parentalInfo: String?,
) {
    override fun toString(): String {
        return "ParentalRating(parentalRating=$parentalRating, avatar=$avatar, description=$description, parentalInfo=$parentalInfo)"
    }
}
