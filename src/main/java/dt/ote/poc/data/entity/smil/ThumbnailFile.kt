package dt.ote.poc.data.entity.smil

import java.io.File

/** A preview image stored on disk and the playback time (in seconds) it shows. */
data class ThumbnailFile(val time: Int, val file: File)
