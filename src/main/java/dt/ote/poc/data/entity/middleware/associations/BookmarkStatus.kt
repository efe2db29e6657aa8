/*
 * Bookmark state parsed by Gson: progress, seek position and episode GUID, each null when missing.
 */
package dt.ote.poc.data.entity.middleware.associations

import com.google.gson.annotations.SerializedName
data class BookmarkStatus(
    @SerializedName("progress")
    val progress: Int?,
    @SerializedName("seek")
    val seek: Long?,
    @SerializedName("episodeGuid")
    val episodeGuid: String?
) : AssociationActions()
