/*
 * Removes a single user download as a coroutine body. It reads the video GUID and the offline
 * profile id from the action's download and hands them to the fragment's appController.
 */
package app.downloads

import dt.ote.poc.controllers.DownloadController
import kotlinx.coroutines.CoroutineScope

class DeleteMyDownloadCoroutine(val outer: MyDownloadsDownloadAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller: DownloadController = outer.fragment.appController
        val videoGuid = outer.download.downloadTask.videoGuid
        val profileId = outer.download.offlineUserProfile.profileId
        controller.removeUserDownload(videoGuid, profileId)
    }
}
