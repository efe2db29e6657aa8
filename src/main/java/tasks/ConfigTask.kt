package tasks

import com.landevan.locpush.AcceptRejectListener
import com.landevan.locpush.RemoteDataSource
import logging.LocpushLog

/** Downloads a message's asset (its image) from the push service; kind 21 = asset download. */
class ConfigTask(
    private val remoteDataSource: RemoteDataSource,
    val acceptRejectListener: AcceptRejectListener,
    val kind: Int,
    val cached: Boolean
) {
    fun download(url: String): ByteArray? = try {
        remoteDataSource.remoteRepository.downloadAsset(url)?.use { it.bytes() }
    } catch (e: Exception) {
        LocpushLog.error("downloadAsset", e)
        null
    }
}
