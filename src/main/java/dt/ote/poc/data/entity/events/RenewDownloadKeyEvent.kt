/*
 * Immutable value that carries one non-null DownloadTask; equality follows DownloadTask's own
 * equals.
 */
package dt.ote.poc.data.entity.events

import dt.ote.poc.data.entity.downloads.DownloadTask

data class RenewDownloadKeyEvent(val downloadTask: DownloadTask)
