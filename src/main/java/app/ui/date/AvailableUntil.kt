package app.ui.date

import dates.DateFormatter
import org.joda.time.DateTime

/** The "available until" value of a title that expires at this time (see [DateFormatter]). */
fun DateTime.toAvailableUntilText(pattern: String? = null, isDownload: Boolean = false): String =
    DateFormatter.format(this, pattern, isDownload)
