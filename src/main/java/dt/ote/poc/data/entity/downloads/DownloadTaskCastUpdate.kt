/*
 * Pairs a video GUID with optional actor, director and country lists.
 */
package dt.ote.poc.data.entity.downloads

data class DownloadTaskCastUpdate(
    val videoGuid: String,
    val actors: List<String>?,
    val directors: List<String>?,
    val countries: List<String>?
)
