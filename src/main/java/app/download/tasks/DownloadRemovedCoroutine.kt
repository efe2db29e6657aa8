/*
 * Clears what belongs to a removed download: subtitle cache and images on the IO dispatcher, then
 * the stored task row, each step finishing before the next starts.
 */
package app.download.tasks

import app.data.dao.DaoSuspendCall
import app.data.local.DeleteDownloadTaskCall
import app.data.local.DownloadTaskDaoImpl
import app.download.DeleteImagesJob
import com.google.android.exoplayer2.offline.Download
import app.download.SubtitleCacheCleaner
import dt.ote.poc.services.VideoDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoDownloadService.removeDownloadedFiles(download: Download) {
    withContext(Dispatchers.IO) {
        SubtitleCacheCleaner(downloadController, download.request.id).clean()
    }
    withContext(Dispatchers.IO) {
        DeleteImagesJob(downloadController, download.request.id).run()
    }
    // Delete the stored task through the DAO's database
    val dao = downloadTaskRepository.dao as DownloadTaskDaoImpl
    // The cast assumes the repository's dao is a DownloadTaskDaoImpl; any other type throws
    // ClassCastException here, before the delete runs.
    DaoSuspendCall.execute(dao.database, DeleteDownloadTaskCall(dao, download.request.id))
}
