/*
 * Combines a profile, download task and bookmark; series defaults to null when omitted.
 */
package dt.ote.poc.data.entity.downloads

data class ProfileWithDownload(
    val offlineUserProfile: OfflineUserProfile,
    val downloadTask: DownloadTask,
    val series: OfflineSeries? = null,
    val bookmarkPos :Int
)
