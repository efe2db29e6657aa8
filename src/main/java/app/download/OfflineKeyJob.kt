package app.download

import android.net.Uri
import app.media.model.UriMediaSample
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.dash.DashUtil
import dt.ote.poc.controllers.DownloadController
import logging.Logger2
/**
 * Downloads the offline key for a playback item.
 *
 * @property controller The download controller.
 * @property drmSessionManager An optional DRM session manager.
 * @property uriMediaSample The media sample whose manifest is loaded.
 */
class OfflineKeyJob(
    private val controller: DownloadController,
    private val drmSessionManager: DefaultDrmSessionManager?,
    private val uriMediaSample: UriMediaSample
) {

    /**
     * Downloads the offline license key, or returns null when none can be obtained.
     */
    fun run(): ByteArray? {
        // Without a DRM session manager no license can be requested, so there is no key to return.
        val drmSessionManager = drmSessionManager ?: return null

        // The tree count check skips building the log message when no logger is planted.
        if (Logger2.treeCount() > 0) Logger2.debug(null as Throwable?, "Downloading offline key")

        val httpDataSource = controller.licenseDataSourceFactory.createDataSource()

        val uri = Uri.parse(uriMediaSample.uri)

        // Loading the manifest is blocking network I/O, so run must not be called on the main
        // thread.
        val manifest = DashUtil.loadManifest(httpDataSource, uri)

        // Uses the first video representation, falling back to the first audio one
        val format = DashUtil.loadFormatWithDrmInitData(httpDataSource, manifest.getPeriod(0))
            ?: return null

        // A fresh event dispatcher has no listeners, so license events go nowhere.
        val helper = OfflineLicenseHelper(drmSessionManager, DrmSessionEventListener.EventDispatcher())

        // Returns the offline key set id for the format's DRM init data.
        return helper.downloadLicense(format)
    }
}
