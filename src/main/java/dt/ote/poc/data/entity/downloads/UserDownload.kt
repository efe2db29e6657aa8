/*
 * Links a profile to a downloaded video, its insert time and bookmark position.
 */
package dt.ote.poc.data.entity.downloads

import org.joda.time.DateTime

data class UserDownload(
    val profileId: String,
    val videoGuid: String,
    val insertTime: DateTime,
    val bookmarkPos: Int = 0
)
