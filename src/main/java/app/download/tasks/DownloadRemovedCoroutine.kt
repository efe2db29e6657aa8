package app.download.tasks

import app.data.dao.DaoSuspendCall
import app.data.local.DeleteDownloadTaskCall
import app.data.local.DownloadTaskDaoImpl
import app.download.DeleteImagesJob
import app.download.DownloadTask
import app.download.SubtitleCacheCleaner
import dt.ote.poc.services.VideoDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoDownloadService.removeDownloadedFiles(download: DownloadTask) {
    // Both cleanups run on the IO dispatcher in turn, each suspending until done before the next
    // starts.
    withContext(Dispatchers.IO,
        SubtitleCacheCleaner(
            downloadController = downloadController,
            taskId = download.request.id
        )
    )
    withContext(Dispatchers.IO,
        DeleteImagesJob(
            downloadController = downloadController,
            taskId = download.request.id
        )
    )
    // Delete the stored task through the DAO's database
    val dao = downloadTaskRepository.dao as DownloadTaskDaoImpl
    // Runs only after both file cleanups return; the cast above throws if the repository holds
    // another DAO type.
    DaoSuspendCall.execute(dao.database, DeleteDownloadTaskCall(dao, download.request.id))
}
