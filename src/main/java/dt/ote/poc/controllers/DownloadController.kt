/*
 * Downloads videos for offline play and tracks who keeps them. A single SimpleCache under
 * filesDir/downloads, which never evicts, sits under both the DownloadManager and
 * cacheDataSourceFactory, and both share one ExoDatabaseProvider. startDownloadReal resolves the
 * stream and stores the row before ExoPlayer's download service gets the request, and the row uses
 * the video guid as its id. Each profile's claim is a userDownloads row, and the files, subtitles
 * and download row go only once no claim is left. Coroutines launched on scope start on the main
 * thread and move database and network work to Dispatchers.IO.
 */
package dt.ote.poc.controllers

import android.app.Application
import android.net.Uri
import app.data.dao.DownloadTaskDao
import app.download.DeleteEmptySeriesJob
import app.download.DeleteImagesJob
import app.download.LoadDownloadsJob
import app.download.StartDownloadCoroutine
import app.download.StartDownloadJob
import app.download.SubtitleCacheCleaner
import app.media.model.UriMediaSample
import app.repository.offline.DownloadRepository
import app.repository.offline.OfflineSeriesRepository
import app.repository.offline.OfflineSubtitlesRepository
import app.request.GetSmilUseCase
import app.request.LicenseUrlRequest
import app.request.PlayEntityRequest
import app.ui.util.getVideoSrc
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.MimeTypes
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.play.PlayDevice
import dt.ote.poc.data.entity.middleware.play.SmilRequest
import dt.ote.poc.services.VideoDownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.interceptors.LoadingInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import org.joda.time.DateTime
import java.io.File
import java.util.concurrent.Executors

/**
 * Keeps the video downloads: ExoPlayer's DownloadManager over one download cache, the rows of the
 * downloads / userDownloads / series tables, and each download's images, subtitles and offline key.
 */
class DownloadController(
    val application: Application,
    val okHttp: OkHttpClient,
    val loadingEventInterceptor: LoadingInterceptor,
    val downloadTaskRepository: DownloadRepository,
    private val downloadTaskDao: DownloadTaskDao,
    val offlineSeriesRepository: OfflineSeriesRepository,
    val offlineSubtitlesRepository: OfflineSubtitlesRepository,
    private val playEntityRequest: PlayEntityRequest,
    private val getSmilUseCase: GetSmilUseCase,
    private val licenseUrlRequest: LicenseUrlRequest,
    private val playDevice: PlayDevice,
    val movieUseCase: app.request.PlayableRequest
) {
    /**
     * A SupervisorJob keeps one failed launch (expiry sweep or key renewal) from cancelling the
     * others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The cache index and the DownloadManager's download index live in this one database.
     */
    private val databaseProvider = ExoDatabaseProvider(application)

    /**
     * NoOpCacheEvictor removes nothing on its own, so downloaded data stays until its download is
     * removed.
     */
    val downloadCache: Cache =
        SimpleCache(File(application.filesDir, "downloads"), NoOpCacheEvictor(), databaseProvider)

    /**
     * Carries the licence requests of the HttpMediaDrmCallback built in startDownloadReal and
     * renewDownloadKey.
     */
    val licenseDataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * Reads serve data already in downloadCache and go to HTTP for anything not there.
     */
    val cacheDataSourceFactory: CacheDataSource.Factory = CacheDataSource.Factory()
        .setCache(downloadCache)
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())

    /**
     * The downloads of this manager run on a fixed pool of two threads.
     */
    val downloadManager = DownloadManager(
        application, databaseProvider, downloadCache, DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2)
    )

    /** The ExoPlayer downloads by request id (the video guid), filled by LoadDownloadsJob. */
    val downloads = HashMap<String, Download>()
    /**
     * While false, every getDownload call runs LoadDownloadsJob again before reading the map.
     */
    var downloadsLoaded = false

    /** Bytes of the downloads queued in the current batch. */
    var pendingBytes: Long = 0

    suspend fun getDownload(videoGuid: String?): Download? {
        // The load runs on the IO dispatcher, so callers may be on the main thread.
        if (!downloadsLoaded) withContext(Dispatchers.IO) { LoadDownloadsJob(this@DownloadController).run() }
        return downloads[videoGuid]
    }

    suspend fun queueDownload(playable: Playable) {
        StartDownloadJob(this, playable).run()
    }

    /**
     * Asks the play service for the item's offline entry and its SMIL, stores the download row for
     * the current profile, hands the manifest to the download service, then fetches the extras.
     */
    suspend fun startDownloadReal(playable: Playable) {
        // The finally turns off forced loading whether the start succeeds or throws, and any
        // exception still reaches the caller.
        try {
            // Every missing piece (guid, entry, video source) throws before anything is stored or
            // queued.
            val guid = playable.guid ?: throw IllegalStateException("Playable has no guid")
            val playEntity = playEntityRequest.withHrefAndDevice(playable.play?.href, playDevice).execute()
            // An OFFLINE entry wins over a VOD one. For entries [VOD, OFFLINE] the OFFLINE one is
            // taken, and with neither present the call throws.
            val entry = playEntity.entries?.firstOrNull { it.type == PlayType.OFFLINE }
                ?: playEntity.entries?.firstOrNull { it.type == PlayType.VOD }
                ?: throw IllegalStateException("No offline entry for $guid")
            // Null entry parameters are sent as an empty map.
            val smil = getSmilUseCase.withRequest(
                SmilRequest(entry.publicUrl, playEntity.token, entry.parameters ?: emptyMap())
            ).execute()
            val url = smil.getVideoSrc() ?: throw IllegalStateException("No video source for $guid")
            val licenseUrl = licenseUrlRequest.execute()
            // This DRM session manager is not used here. It goes to StartDownloadCoroutine
            // together with the sample and SMIL.
            val drmSessionManager = DefaultDrmSessionManager.Builder()
                .build(HttpMediaDrmCallback(licenseUrl, licenseDataSourceFactory))
            // The sample marks the URL as a DASH manifest (.mpd) for OFFLINE playback.
            val sample = UriMediaSample(playable.title, playable, false, null, url, ".mpd", PlayType.OFFLINE, null, null, null, null)
            val now = DateTime()
            // The asset expiry is expirationDate, else endTime. With both null, null goes on to
            // computeExpirationDate.
            val assetExpireTime = playable.expirationDate ?: playable.endTime
            // The row starts as STATE_QUEUED, with no images, path or key. Season "2" becomes 2
            // and a non-number like "S2" becomes null. Name lists drop entries without a name.
            downloadTaskRepository.insertDownload(
                DownloadTask(
                    videoGuid = guid, title = playable.title ?: "", description = playable.description ?: "",
                    rating = playable.rating, season = playable.seasonNumber?.toIntOrNull(),
                    episode = playable.episodeNumber?.toIntOrNull(), thumbnail = null, poster = null, wallpaper = null,
                    filmstrip = null, genres = playable.genres, year = playable.year,
                    actors = playable.actors?.mapNotNull { it.name }, directors = playable.directors?.mapNotNull { it.name },
                    countries = playable.countries?.mapNotNull { it.name }, languages = playable.languages?.mapNotNull { it.name },
                    quality = playable.quality, dolby = playable.dolby == true, isTVOD = playable.isTVOD,
                    state = Download.STATE_QUEUED, associationsUrl = playable.associations?.href ?: "",
                    playUrl = playable.play?.href ?: "", url = url, duration = playable.duration, downloadPath = null,
                    seriesId = playable.seriesId, channelGuid = playable.channelGuid, assetExpireTime = assetExpireTime,
                    downloadExpireTime = downloadTaskRepository.computeExpirationDate(assetExpireTime, playable.isTVOD, null),
                    keyId = null
                )
            )
            // The request id is the guid, the key that the downloads map and sendRemoveDownload
            // also use.
            val request = DownloadRequest.Builder(guid, Uri.parse(url)).setMimeType(MimeTypes.APPLICATION_MPD).build()
            // The foreground flag is false, so the service is asked to start without foreground
            // start.
            DownloadService.sendAddDownload(application, VideoDownloadService::class.java, request, false)
            StartDownloadCoroutine(this, playable, null, sample, drmSessionManager, smil, guid).start()
        } finally {
            loadingEventInterceptor.setForceLoading(false)
        }
    }

    /**
     * An unknown guid returns silently. Otherwise the stored request is sent to the service again.
     */
    suspend fun retryDownload(videoGuid: String) {
        val download = getDownload(videoGuid) ?: return
        DownloadService.sendAddDownload(application, VideoDownloadService::class.java, download.request, false)
    }

    /**
     * Drops the profile's claim on the download (or every claim when profileId is null); the video,
     * its cache, images and subtitles go once no profile keeps it.
     */
    suspend fun removeUserDownload(videoGuid: String, profileId: String?) = withContext(Dispatchers.IO) {
        // Raw SQL through Room's open helper runs inside the IO context.
        val db = downloadTaskDao.db.openHelper.writableDatabase
        // A null profileId drops every profile's claim, so the count below is zero and the video
        // is always removed.
        if (profileId == null) {
            db.execSQL("DELETE FROM userDownloads WHERE videoGuid = ?", arrayOf(videoGuid))
        } else {
            db.execSQL("DELETE FROM userDownloads WHERE videoGuid = ? AND profileId = ?", arrayOf(videoGuid, profileId))
        }
        // If any profile still claims the video, nothing else is removed. For example, with two
        // profiles and one removing, the count is 1 and the call returns here.
        db.query("SELECT COUNT(*) FROM userDownloads WHERE videoGuid = ?", arrayOf(videoGuid)).use { c ->
            if (c.moveToFirst() && c.getInt(0) > 0) return@withContext
        }
        // The order from here is: subtitle cache and images, then the subtitle and download rows,
        // the in-memory entry, the ExoPlayer download, and last DeleteEmptySeriesJob.
        SubtitleCacheCleaner(this@DownloadController, videoGuid).clean()
        DeleteImagesJob(this@DownloadController, videoGuid).run()
        db.execSQL("DELETE FROM subtitles WHERE videoGuid = ?", arrayOf(videoGuid))
        db.execSQL("DELETE FROM downloads WHERE videoGuid = ?", arrayOf(videoGuid))
        downloads.remove(videoGuid)
        DownloadService.sendRemoveDownload(application, VideoDownloadService::class.java, videoGuid, false)
        DeleteEmptySeriesJob(this@DownloadController).run()
    }

    /** Removes the profile's downloads of a series, or of one season of it when seasonNum is set. */
    suspend fun removeSeriesDownloads(profileId: String, seriesId: String?, seasonNum: Int?) {
        val guids = withContext(Dispatchers.IO) {
            // The season clause is added only when seasonNum is set. Season 2 gives "... AND
            // d.season = ?" with args (profileId, seriesId, 2).
            val sql = "SELECT d.videoGuid FROM downloads d JOIN userDownloads u ON u.videoGuid = d.videoGuid " +
                "WHERE u.profileId = ? AND d.seriesId = ?" + if (seasonNum != null) " AND d.season = ?" else ""
            // The argument count matches the placeholders. A null seriesId matches no rows, since
            // = never holds against NULL in SQL.
            val args: Array<Any?> = if (seasonNum != null) arrayOf(profileId, seriesId, seasonNum) else arrayOf(profileId, seriesId)
            // The rows are read until moveToNext fails and are collected into a list before the
            // cursor closes.
            downloadTaskDao.db.openHelper.readableDatabase.query(sql, args).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        }
        // Each video loses only this profile's claim, one after another, and a video another
        // profile claims stays.
        guids.forEach { removeUserDownload(it, profileId) }
    }

    /** Removes every download whose download expiry has passed, for all profiles. */
    fun deleteExpiredDownloads() {
        scope.launch {
            val expired = withContext(Dispatchers.IO) {
                downloadTaskDao.db.openHelper.readableDatabase
                    .query("SELECT videoGuid FROM downloads WHERE downloadExpireTime < ?", arrayOf<Any?>(DateTime().millis))
                    .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            }
            // A null profile drops all claims, so each expired video is removed entirely.
            expired.forEach { removeUserDownload(it, null) }
        }
    }

    /** Fetches a new offline licence for a download whose key ran out, and stores it on the row. */
    fun renewDownloadKey(task: DownloadTask) {
        scope.launch {
            // When OfflineKeyJob returns null, the coroutine ends and the row is left unchanged.
            val key = withContext(Dispatchers.IO) {
                val drmSessionManager = DefaultDrmSessionManager.Builder()
                    .build(HttpMediaDrmCallback(licenseUrlRequest.execute(), licenseDataSourceFactory))
                // The sample is rebuilt from the stored row's manifest URL, with no playable.
                app.download.OfflineKeyJob(this@DownloadController, drmSessionManager, UriMediaSample(
                    task.title, null, false, null, task.url, ".mpd", PlayType.OFFLINE, null, null, null, null)).run()
            } ?: return@launch
            withContext(Dispatchers.IO) {
                downloadTaskDao.db.openHelper.writableDatabase
                    .execSQL("UPDATE downloads SET keyId = ? WHERE videoGuid = ?", arrayOf<Any?>(key, task.videoGuid))
            }
        }
    }

    /** Saves the playable's artwork of the given type as "<guid>.<type>" under imagesPath; null without one. */
    suspend fun downloadImage(playable: Playable, type: ArtworkType, imagesPath: File): String? {
        // The artwork list is chosen by type, and the when covers all three types.
        val images = when (type) {
            ArtworkType.POSTER -> playable.posters
            ArtworkType.THUMBNAIL -> playable.thumbnails
            ArtworkType.WALLPAPER -> playable.wallpapers
        }
        // largestImage prefers original, then large, medium, small. With only medium and small,
        // medium is fetched. With no list or no URL, the result is null.
        val url = images?.largestImage ?: return null
        // A null guid gives the name "null.<suffix>".
        val file = File(imagesPath, playable.guid + "." + type.suffix)
        // An existing file is returned as it is, with no request.
        if (file.exists()) return file.absolutePath
        return withContext(Dispatchers.IO) {
            okHttp.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A failed status or a missing body returns null, and no file is written.
                if (!response.isSuccessful || body == null) return@withContext null
                // A partial file is deleted before the error is rethrown, so a later exists check
                // does not return a truncated image.
                try {
                    file.sink().buffer().use { it.writeAll(body.source()) }
                } catch (e: Throwable) {
                    file.delete()
                    throw e
                }
                file.absolutePath
            }
        }
    }

    /**
     * A null path is ignored, and the result of delete is not checked.
     */
    fun deleteFile(path: String?) {
        if (path != null) File(path).delete()
    }
}
