package app.downloads

import dt.ote.poc.controllers.DownloadController

class DeleteMyDownloadCoroutine(val outer: MyDownloadsDownloadAction) {
    /**
     * Removes this download only for its owning profile, keyed by videoGuid and profileId.
     */
    suspend fun invokeSuspend() {
        val controller: DownloadController = outer.`this$0`.appController
        val videoGuid = outer.`$download`.downloadTask.videoGuid
        val profileId = outer.`$download`.offlineUserProfile.profileId
        controller.removeUserDownload(videoGuid, profileId)
    }
}
