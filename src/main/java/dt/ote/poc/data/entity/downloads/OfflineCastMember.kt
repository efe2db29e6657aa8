/*
 * Holds one cast credit saved for an offline video, tied to it by videoGuid, and turns it back
 * into the CastMember shape the metadata code uses.
 */
package dt.ote.poc.data.entity.downloads

import dt.ote.poc.data.entity.middleware.metadata.CastMember
import dt.ote.poc.data.entity.middleware.metadata.CastRole
import dt.ote.poc.data.entity.middleware.metadata.ImageResolutions

data class OfflineCastMember(val id: Long = 0,
                             val videoGuid: String,
                             val fullName: String,
                             val role: CastRole?,
                             val characterName: String?,
                             val icon: String?) {
    fun toCastMember(): CastMember {
        // The one icon string becomes the ImageResolutions argument, and id and videoGuid are
        // dropped.
        return CastMember(fullName, role, characterName, ImageResolutions(icon))
    }
}
