/*
 * Carries optional profile edits; only kidCantWatch can be reassigned, and any field left unset
 * stays null.
 */
package dt.ote.poc.data.entity.middleware.profile

import dt.ote.poc.data.entity.middleware.metadata.RatingType

data class EditProfileObject(
    val avatar: String? = null,
    var kidCantWatch: MutableList<String>? = null,
    val language: Language? = null,
    val name: String? = null,
    val pin: String? = null,
    val ratingRestriction: RatingType? = null,
    val spendLimit: Int? = null
)
