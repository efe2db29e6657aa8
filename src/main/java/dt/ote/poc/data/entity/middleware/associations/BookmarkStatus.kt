package dt.ote.poc.data.entity.middleware.associations

import serialization.ElementName

/**
 * Playback bookmark; all fields are nullable, so a missing progress or seek stays null rather than
 * zero.
 */
data class BookmarkStatus(
    @ElementName("progress")
    val progress: Int?,
    @ElementName("seek")
    val seek: Long?,
    @ElementName("episodeGuid")
    val episodeGuid: String?
) : AssociationActions()
