/*
 * Links a video GUID to a single smil TextStream.
 */
package dt.ote.poc.data.entity.downloads

import dt.ote.poc.data.entity.smil.TextStream

data class OfflineSubtitles(
        val videoGuid : String,
        val textStream: TextStream
)
