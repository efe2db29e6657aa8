/*
 * ExoPlayer DownloadService that runs downloads in the foreground with a progress notification on
 * download_channel, refreshed every 1000 ms. onCreate takes the DownloadController and
 * DownloadRepository from the application component before calling super.onCreate, because
 * getDownloadManager reads the controller. Tapping the notification opens SplashActivity aimed at
 * My downloads. After destruction, DeleteEmptySeriesJob runs on the IO dispatcher in GlobalScope,
 * so it can outlive the service, and its errors go to the logging handler.
 */
package dt.ote.poc.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcelable
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import logging.Logger2
import dt.ote.poc.OteApplication
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.presentation.view.login.splash.SplashActivity
import gr.dorvovik.cosmotetv.android.R
import app.repository.offline.DownloadRepository
import app.repository.offline.LoggingExceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.offline.DownloadService
import app.ui.navigation.NavigationItem
import app.download.DeleteEmptySeriesJob

class VideoDownloadService : DownloadService(
    100, // foreground notification id
    CHANNEL_NOTIFICATION_INTERVAL_MS,
    CHANNEL_ID,
    R.string.exo_download_notification_channel_name,
    0
) {
    companion object {

        const val CHANNEL_ID = "download_channel"

        /**
         * The update interval for the foreground notification associated
         * with the download service.
         */
        const val CHANNEL_NOTIFICATION_INTERVAL_MS: Long = 1000
        /**
         * Shared by all instances. Because the PendingIntent uses FLAG_CANCEL_CURRENT, each new
         * intent with this code cancels the previous one.
         */
        var requestCode = 101
    }


    private val exceptionHandler: CoroutineExceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler.Key, 2)

    /**
     * Null until onCreate runs, and getForegroundNotification dereferences it with !!, so a
     * notification can only be built after creation.
     */
    private var notificationBuilder: DownloadNotificationHelper? = null

    lateinit var downloadController: DownloadController
    lateinit var downloadTaskRepository: DownloadRepository



    override fun onCreate() {
        // Logs only when at least one logger is registered.
        if (Logger2.loggerCount() > 0) Logger2.log(null as Throwable?, "Creating new DownloadService")

        val applicationComponent =
            (application as OteApplication).applicationComponent
        downloadController = applicationComponent.controllerProvider.get()
        downloadTaskRepository = applicationComponent.downloadRepositoryProvider.get()

        // Must come after the fields are assigned, because the base class may ask for the download
        // manager during its own creation.
        super.onCreate()

        notificationBuilder = DownloadNotificationHelper(this, CHANNEL_ID)
    }

    override fun getDownloadManager(): DownloadManager = downloadController.downloadManager

    // No scheduler: downloads go on only while the service runs.
    override fun getScheduler(): Scheduler? = null

    // The progress notification opens My downloads.
    override fun getForegroundNotification(downloads: MutableList<Download>): android.app.Notification =
        notificationBuilder!!.buildProgressNotification(this, R.drawable.ic_download, createMyDownloadsIntent(), null, downloads)

    override fun onDestroy() {
        if (Logger2.loggerCount() > 0) Logger2.log(null as Throwable?, "Destroying DownloadService")

        super.onDestroy()

        // Starts after super.onDestroy and is not tied to the service's lifetime.
        GlobalScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) { DeleteEmptySeriesJob(downloadController).run() }
        }

    }


    fun createMyDownloadsIntent(): PendingIntent {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("navItem", NavigationItem.MY_DOWNLOADS as Parcelable)
        // With CLEAR_TOP and SINGLE_TOP, an existing SplashActivity is brought to the top and
        // reused rather than stacked again. FLAG_CANCEL_CURRENT makes the pending intent carry the
        // fresh navItem extra.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(
            this,
            requestCode, // requestCode
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }
}
