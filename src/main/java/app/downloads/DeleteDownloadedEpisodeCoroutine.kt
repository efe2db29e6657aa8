/*
 * Deletes one downloaded episode as a coroutine body. It reads the video GUID and the offline
 * profile id from the action's download, then passes both to the fragment's controller.
 */
package app.downloads

import dt.ote.poc.controllers.DownloadController

class DeleteDownloadedEpisodeCoroutine(val outer: DownloadedEpisodeAction) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val controller: DownloadController = outer.fragment.controller
        val videoGuid = outer.download.downloadTask.videoGuid
        val profileId = outer.download.offlineUserProfile.profileId
        controller.removeUserDownload(videoGuid, profileId)
    }
}
