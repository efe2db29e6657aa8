package app.downloads

import dt.ote.poc.controllers.DownloadController

class DeleteSeriesCoroutine(val outer: MyDownloadsSeriesAction) {
    suspend fun invokeSuspend() {
        val controller: DownloadController = outer.`this$0`.appController
        val profileId = outer.`$profileId`
        val seriesId = outer.`$series`.seriesId
        // A null seasonNum is passed to removeSeriesDownloads unchanged.
        val seasonNum: Int? = outer.`$seasonNum`
        controller.removeSeriesDownloads(profileId, seriesId, seasonNum)
    }
}
