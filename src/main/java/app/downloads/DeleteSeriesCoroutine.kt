/*
 * Removes a series' downloads as a coroutine body. It passes the action's profile id, the series
 * id and the nullable season number to the fragment's appController unchanged.
 */
package app.downloads

import dt.ote.poc.controllers.DownloadController

class DeleteSeriesCoroutine(val outer: MyDownloadsSeriesAction) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val controller: DownloadController = outer.fragment.appController
        val profileId = outer.profileId
        val seriesId = outer.series.seriesId
        val seasonNum: Int? = outer.seasonNum
        controller.removeSeriesDownloads(profileId, seriesId, seasonNum)
    }
}
