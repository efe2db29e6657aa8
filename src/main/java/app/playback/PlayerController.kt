/*
 * Coordinates playback for the player screen: it keeps a map from player index to a player context
 * (PlayerVars wrapping a PlaybackManager), starts online and downloaded streams, manages filmstrip
 * thumbnail files, and adds or removes bookmarks. Online starts run through one shared
 * SingleRunner, and each clears the forced loading flag when it ends. Thumbnail and bookmark use
 * cases are configured by setting fields before execute(), so each family runs under its own Mutex
 * to keep one caller's settings from being overwritten by another's. Bookmark updates and
 * thumbnail file deletions are launched in GlobalScope and are not tied to the caller's scope.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.gson.Gson
import app.associations.SingleRunner
import app.playback.FingerprintTimer as FingerprintingController
import app.content.DvbChannelRepository
import app.content.StartupState as MemoryDataSource
import dt.ote.poc.OteApplication
import dt.ote.poc.controllers.CastController
import dt.ote.poc.controllers.DownloadController
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.associations.BookmarkStatus
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.play.PlayDevice
import dt.ote.poc.data.entity.middleware.play.PlayEntity
import dt.ote.poc.data.entity.middleware.play.PlayEntriesItem
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import dt.ote.poc.data.entity.middleware.play.SmilRequest
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.smil.ThumbnailFile
import dt.ote.poc.data.exception.DownloadCastingException
import dt.ote.poc.data.exception.DownloadExpiredException
import dt.ote.poc.data.exception.DownloadNotCompleteException
import dt.ote.poc.data.exception.ParentalBlockException
import dt.ote.poc.data.exception.RootedException
import dt.ote.poc.data.repository.ChannelRepository
import com.google.android.exoplayer2.util.Util as DemoUtil
import dt.ote.poc.presentation.player.ConcurrencyController
import dt.ote.poc.presentation.player.PlaybackManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger2
import app.media.model.DrmInfo
import app.media.model.UriMediaSample
import okhttp3.OkHttpClient
import network.interceptors.LoadingInterceptor as LoadingEventInterceptor
import org.joda.time.DateTime
import app.repository.offline.DownloadRepository as DownloadTaskRepository
import app.repository.offline.OfflineSeriesRepository
import app.repository.offline.OfflineSubtitlesRepository
import dagger.Lazy
import app.util.AppUtils as Preferences
import app.download.BookmarkUpdates as AssociationsStateController
import app.download.TerminalParametersRepository as TerminalParametersController
import app.request.ActionsRequest as ActionUseCase
import app.request.ProgressUpdateRequest as AddBookmarkUseCase
import app.request.CheckDeviceUseCase as DeviceCheckUseCase
import app.request.AssociationUseCase as GetAssociationsUseCase
import app.request.PlayableTask as GetCurrentPlayableUseCase
import app.request.LicenseUrlRequest as GetLicenseUseCase
import app.request.PlayableRequest as GetMovieUseCase
import app.request.PlayEntityRequest as GetPlayUseCase
import app.request.GetSimpleProfileUseCase
import app.request.GetSmilUseCase
import app.request.GetThumbnailUseCase as GetThumbnailsUseCase
import app.request.UserListType
import app.request.LoginStateTask as UserLoginTypeUseCase

class PlayerController(
  val application: Application,
  val channelRepository: ChannelRepository,
  val playUseCase: GetPlayUseCase,
  val fingerprintingController: FingerprintingController,
  val smilUseCase: GetSmilUseCase,
  private val getLicenseUseCase: GetLicenseUseCase,
  private val getThumbnailsUseCase: GetThumbnailsUseCase,
  private val getAssociationsUseCase: GetAssociationsUseCase,
  private val getSimpleProfileUseCase: GetSimpleProfileUseCase,
  val userLoginTypeUseCase: UserLoginTypeUseCase,
  val movieUseCase: GetMovieUseCase,
  private val okHttp: OkHttpClient,
  val memoryDataSource: MemoryDataSource,
  val concurrencyController: ConcurrencyController,
  val playDevice: PlayDevice,
  private val addBookmarkUseCase: AddBookmarkUseCase,
  private val actionUseCase: ActionUseCase,
  val loadingEventInterceptor: LoadingEventInterceptor,
  private val downloadController: Lazy<DownloadController>,
  private val downloadTaskRepository: Lazy<DownloadTaskRepository>,
  private val offlineSubtitlesRepository: OfflineSubtitlesRepository,
  val gson: Gson,
  private val terminalParametersController: TerminalParametersController,
  private val offlineSeriesRepository: OfflineSeriesRepository,
  private val dvbChannelRepository: Lazy<DvbChannelRepository>,
  val checkDeviceUseCase: Lazy<DeviceCheckUseCase>,
  private val getCurrentPlayableUseCase: Lazy<GetCurrentPlayableUseCase>,
  private val castController: Lazy<CastController>,
  private val associationsStateController: AssociationsStateController
) {
  // Null until isRooted() first runs; after that, the stored result is reused for the life of this
  // controller.
  private var rootedCache: Boolean? = null
  private var smilRequest: SmilRequest? = null
  // Keyed by player index, with an initial capacity of 4; entries are only added here, by
  // getOrCreateVideoPlayer.
  private val videoPlayers = SparseArray<PlayerVars>(4)

  /** The player contexts by player index (the player fragment drops index 0 when it is released). */
  val playerVarsMap: SparseArray<PlayerVars> get() = videoPlayers
  /** What the player screen subscribed through this controller; the screen clears it when it is destroyed. */
  val subscriptions: MutableList<Any> = ArrayList()
  /** The player context the screen shows; the screen drops it (null) when it is destroyed. */
  var activePlayerVars: PlayerVars? = null
  // Shared by playPlayable and playWithLoadingState, so an online start of either kind waits for
  // the one before it.
  private val playRunner = SingleRunner()
  // getThumbnailsUseCase takes its source through the src field before execute(); holding this
  // lock across both steps stops a second fetch from replacing src in between.
  private val thumbnailsLock = Mutex()
  // Guards the set-then-execute sequences on addBookmarkUseCase and actionUseCase in
  // updateBookmarkStatus and removeBookmark.
  private val bookmarkLock = Mutex()

  /** The SMIL request of the playback playPlayableReal started last (refreshConcurrencyMetas repeats it). */
  var currentSmilRequest: SmilRequest?
    get() = smilRequest
    set(value) { smilRequest = value }

  /**
   * Starts the stream of a playable on player playerId: one request at a time, with the loading
   * shown while it runs (PlayPlayableSetup) and cleared at its end; the error of a failed start is thrown.
   */
  suspend fun playPlayable(playable: Playable, playType: PlayType?, playerId: Int, thumbnailsScope: CoroutineScope): Any? {
    try {
      return playRunner.afterPrevious { PlayPlayableSetup(this, thumbnailsScope, playable, playerId, playType).setup() }
    } finally {
      // In finally, so the loading flag is cleared even when setup throws or the coroutine is
      // cancelled.
      loadingEventInterceptor.setForceLoading(false)
    }
  }

  /** The lazily made cast controller (read by playPlayableReal). */
  fun getCastController(): Lazy<CastController> = castController

  // Deletes the previous thumbnail files in the background, then either loads the filmstrip for
  // the player at playerIdIndex or clears its thumbnails. Match centre playback never gets
  // thumbnails. The result is written to the context looked up when the fetch finishes, not to the
  // context passed in, so nothing is written if that index has no context by then.
  fun applyPlayerState(
    context: PlayerVars,
    filmstripUrl: String?,
    isMatchCentre: Boolean,
    playerIdIndex: Int,
    scope: CoroutineScope
  ) {
    // Release the thumbnails of the previous playback
    val previousThumbnails = context.thumbnails.value
    if (previousThumbnails != null) {
      // GlobalScope keeps the file deletion running even if the caller's scope is cancelled;
      // relockConcurrency only deletes the listed files.
      GlobalScope.launch {
        relockConcurrency(previousThumbnails)
      }
    }

    if (filmstripUrl != null && !isMatchCentre) {
      val callback = { thumbnails: List<ThumbnailFile>? ->
        (getVideoPlayer(playerIdIndex)?.thumbnails as? MutableLiveData<List<ThumbnailFile>?>)?.value = thumbnails
      }
      scope.launch {
        thumbnailsLock.withLock {
          getThumbnailsUseCase.src = filmstripUrl
          // The fetched list goes through writeThumbnailsToDisk, and its result becomes the
          // player's thumbnails.
          callback(writeThumbnailsToDisk(application, getThumbnailsUseCase.execute()))
        }
      }
    } else {
      (context.thumbnails as MutableLiveData<List<ThumbnailFile>?>).value = null
    }
  }

  // Before playing, the checks run in this order, and each failure throws: expired download, a
  // state other than 3, rooted device, parental rating, and an active cast session. The sample
  // then plays from position 0 with the task's offline key.
  suspend fun playDownloadedTask(task: DownloadTask, playerIdIndex: Int) {
    if (task.hasExpired()) {
      throw DownloadExpiredException(task.isTVOD)
    }
    if (task.state != 3) {
      throw DownloadNotCompleteException()
    }
    if (isRooted()) {
      throw RootedException()
    }

    // A forced refresh of the profile is tried first; if it throws, the cached profile is used
    // instead.
    val profile: SimpleProfile? = try {
      getSimpleProfileUseCase.forceRefresh = true
      getSimpleProfileUseCase.execute()
    } catch (e: Exception) {
      if (Logger2.treeCount() > 0) {
        Logger2.warn(e, "Could not retrieve simple profile.")
      }
      memoryDataSource.loadSimpleProfile()
    }

    if (profile != null) {
      // Ratings are compared by enum ordinal, and a missing rating counts as 0. Example: a task
      // ordinal of 3 against a restriction of 2 throws. A null profile skips this check.
      val taskRating = task.rating?.ordinal ?: 0
      val ratingRestriction = profile.ratingRestriction?.ordinal ?: 0
      if (taskRating > ratingRestriction) {
        throw ParentalBlockException()
      }
    }

    if (castController.get().isConnected()) {
      throw DownloadCastingException()
    }

    val context = getOrCreateVideoPlayer(playerIdIndex)
    // Uses the Widevine scheme with no license URL and the task's key id.
    val drmInfo = DrmInfo(C.WIDEVINE_UUID, null, task.keyId, null, false)
    val download = downloadController.get().getDownload(task.videoGuid)
    val sample = UriMediaSample(
      task.title,
      null,
      false,
      drmInfo,
      task.url,
      ".mpd",
      PlayType.OFFLINE,
      null,
      download,
      null,
      null,
      1024
    )
    val subtitleSamples = offlineSubtitlesRepository.getSubtitles(task.videoGuid)
    val downloadExpiryHours =
      terminalParametersController.loadCachedParameters()?.svodCommencedAvailabilityHours ?: 48

    // Caps the expiry of non-TVOD downloads. Example: with an expiry 100 hours away and a limit of
    // 48, the saved copy expires 48 hours from now. TVOD tasks are never changed. Playback below
    // uses the original task either way.
    if (!task.isTVOD && task.downloadExpireTime > DateTime().plusHours(downloadExpiryHours)) {
      downloadTaskRepository.get().saveDownload(
        task.copy(downloadExpireTime = DateTime().plusHours(downloadExpiryHours))
      )
    }

    // Release the thumbnails of the previous playback
    val previousThumbnails = context.thumbnails.value
    if (previousThumbnails != null) {
      GlobalScope.launch {
        relockConcurrency(previousThumbnails)
      }
    }

    context.videoPlayer.subtitles = null
    // Offline playback has no online hrefs or bookmark status, so these values from any previous
    // playback are reset.
    context.playerHrefs = PlayerHrefs()
    context.bookmarkStatus = null
    val videoPlayer = context.videoPlayer
    videoPlayer.subtitles = subtitleSamples
    videoPlayer.play(sample, 0L)
    (context.playableAndPlayType as MutableLiveData<PlayableAndPlayType>).value = PlayableAndPlayType(
      task.toPlayable(offlineSeriesRepository.getSeriesTitle(task.seriesId)),
      PlayType.OFFLINE
    )
    (context.thumbnails as MutableLiveData<List<ThumbnailFile>?>).value =
      withContext(Dispatchers.IO) {
        thumbnailsLock.withLock {
          // With no filmstrip, the thumbnails become null; leaving the block this way still
          // releases the lock.
          getThumbnailsUseCase.src = task.filmstrip ?: return@withContext null
          writeThumbnailsToDisk(application, getThumbnailsUseCase.execute())
        }
      }
  }

  // Returns false when the play request yields no entity or no entry of the requested type; a
  // rooted device throws RootedException. Runs through playRunner, as playPlayable does.
  suspend fun playWithLoadingState(
    scope: CoroutineScope,
    playable: Playable,
    playerIdIndex: Int,
    type: PlayType
  ): Boolean {
    try {
      return playRunner.afterPrevious execute@{
        if (!isRootCheckDisabled() && isRooted()) {
          throw RootedException()
        }
        playUseCase.withHrefAndDevice(playable.play?.href, playDevice)
        // The play use case is configured with the playable's href and this device before it
        // executes.
        val playEntity = playUseCase.execute() ?: return@execute false
        val entry = findEntriesItem(playEntity, type) ?: return@execute false
        val context = getOrCreateVideoPlayer(playerIdIndex)
        (context.playableAndPlayType as MutableLiveData<PlayableAndPlayType>).value =
          PlayableAndPlayType(playable, type)
        // The thumbnails href comes from the hrefs already stored on the context, which this
        // method does not change.
        applyPlayerState(context, context.playerHrefs?.thumbnailsHref, false, playerIdIndex, scope)
        true
      }
    } finally {
      loadingEventInterceptor.setForceLoading(false)
    }
  }

  suspend fun refreshConcurrencyMetas() {
    val request = smilRequest
    val isCasting = castController.get().isConnected()
    // Returns without a request when concurrency is already locked, no SMIL request has been
    // recorded, or a cast session is connected.
    if (concurrencyController.isLocked() || request == null || isCasting) {
      return
    }
    if (Logger2.treeCount() > 0) {
      Logger2.debug(null as Throwable?, "Attempting to re-lock concurrency...")
    }
    smilUseCase.withRequest(request)
    val smil = smilUseCase.execute()
    // A missing SMIL or head passes null metadata to the controller.
    concurrencyController.applyMetaData(smil?.head?.metas?.toMutableList())
  }

  // A null href makes this a no-op; otherwise the remove action runs under bookmarkLock and
  // association listeners are notified afterwards.
  suspend fun removeBookmark(playable: Playable?, href: String?) {
    if (href != null) {
      if (Logger2.treeCount() > 0) {
        Logger2.debug(null as Throwable?, "Removing bookmark for ${playable?.filteredTitle}")
      }
      bookmarkLock.withLock {
        actionUseCase.href = href
        actionUseCase.listType = UserListType.BOOKMARK
        actionUseCase.execute()
      }
      associationsStateController.notifyChanged()
    }
  }

  @Throws(UnsupportedDrmException::class)
  suspend fun getBookmarkDrmInfo(): DrmInfo {
    val licenseUrl: String = getLicenseUseCase.execute()
    // The scheme comes from the "playerUsePlayReady" preference, which defaults to false and so
    // selects widevine.
    val drmUuid = DemoUtil.getDrmUuid(
      if (Preferences.getPrefBoolean("playerUsePlayReady", false)) "playready" else "widevine"
    )
    return DrmInfo(drmUuid, licenseUrl, null, null, false)
  }

  // Schedules a VOD bookmark update at position 0 with the movie's duration in seconds × 1000.
  // Example: for a 3600 s episode, 0 ≤ 3,600,000 and checkBookmarks is true, so a bookmark is
  // added at 0. For a movie, the VOD rule fails (position below 60,000), so its bookmark is
  // removed. A null duration gives 0, and the update returns early.
  suspend fun setDrmInfoFromPlayable(movie: Playable?) {
    val response = associationResponseFor(movie, false)
    val playbackState = PlayableAndPlayType(movie, PlayType.VOD)
    val bookmarksStatus = response?.associations?.bookmarksStatus
    val duration = movie?.duration ?: 0
    launchBookmarkUpdate(playbackState, bookmarksStatus, BookmarkInfo(0L, duration * 1000L), true, null)
  }

  suspend fun relockConcurrency(list: List<ThumbnailFile>) {
    withContext(Dispatchers.IO) {
      // Runs on the IO dispatcher; the delete() result is ignored.
      list.forEach { it.file.delete() }
    }
  }

  fun launchBookmarkUpdate(
    value: PlayableAndPlayType?,
    bookmarkStatus: BookmarkStatus?,
    bookmarkInfo: BookmarkInfo,
    checkBookmarks: Boolean,
    parentItem: Playable?
  ) {
    // Fire-and-forget: the caller does not wait for this, and updateBookmarkStatus catches its own
    // exceptions.
    GlobalScope.launch {
      updateBookmarkStatus(value, bookmarkStatus, bookmarkInfo, checkBookmarks, parentItem)
    }
  }

  /**
   * The player screen's save on stop: the player's snapshot gives the bookmark position, the
   * playable's duration (seconds) its length; the bookmark is then updated as launchBookmarkUpdate does.
   */
  fun saveState(
    value: PlayableAndPlayType?,
    bookmarkStatus: BookmarkStatus?,
    snapshot: PlaybackManager.Snapshot,
    checkBookmarks: Boolean,
    parentItem: Playable?
  ) {
    // Duration is null when the playable or its duration is missing, so the update returns early
    // unless the type is STARTOVER.
    val duration = value?.playable?.duration?.let { it * 1000L }
    launchBookmarkUpdate(value, bookmarkStatus, BookmarkInfo(snapshot.position, duration), checkBookmarks, parentItem)
  }

  suspend fun associationResponseFor(playable: Playable?, isMatchCentre: Boolean): AssociationResponse? {
    val href = playable?.associations?.href
    // Match centre content and playables without an associations href get no lookup.
    if (href == null || isMatchCentre) {
      return null
    }
    return try {
      getAssociationsUseCase.href = href
      // The pin is cleared on every call, so no earlier caller's value carries over.
      getAssociationsUseCase.pin = null
      getAssociationsUseCase.execute()
    } catch (e: Exception) {
      if (Logger2.treeCount() > 0) {
        Logger2.error(e, "Error retrieving associations")
      }
      null
    }
  }

  suspend fun fetchPlayable(vodId: String?): Playable? {
    if (vodId == null) {
      return null
    }
    val request = getCurrentPlayableUseCase.get()
    request.guid = vodId
    // Only the first returned item is used; an empty or missing list gives null.
    return request.execute()?.items?.firstOrNull()
  }

  fun getOrCreateVideoPlayer(playerIdIndex: Int): PlayerVars {
    // indexOfKey is checked so an existing context is always reused rather than replaced.
    if (videoPlayers.indexOfKey(playerIdIndex) >= 0) {
      return videoPlayers[playerIdIndex]
    }
    // The profile and terminal parameters are the cached values at creation time; a context
    // created earlier keeps its own.
    val videoPlayer = PlaybackManager(
      application as OteApplication,
      null,
      okHttp,
      memoryDataSource.loadSimpleProfile(),
      downloadController,
      terminalParametersController.loadCachedParameters(),
      null
    )
    // Other methods cast this context's playableAndPlayType and thumbnails to MutableLiveData to
    // write them, so contexts in the map must hold mutable ones.
    val context = PlayerVars(videoPlayer, MutableLiveData(), MutableLiveData(), null, PlayerHrefs(), null)
    videoPlayers.put(playerIdIndex, context)
    return context
  }

  fun getVideoPlayer(playerIdIndex: Int): PlayerVars? {
    return videoPlayers.get(playerIdIndex)
  }

  fun isRooted(): Boolean {
    var rooted = rootedCache
    if (rooted == null) {
      // RootBeer runs at most once per controller; later calls return rootedCache.
      rooted = com.scottyab.rootbeer.RootBeer(application.applicationContext).isRooted
      rootedCache = rooted
    }
    return rooted
  }

  // Returns the checkSuspension of the first entry that has one, or null if there are no entries
  // or none has it.
  fun findCheckSuspension(entity: PlayEntity): HrefContainer? {
    val entries = entity.entries
    if (entries != null) {
      for (entry in entries) {
        if (entry.checkSuspension != null) {
          return entry.checkSuspension
        }
      }
    }
    return null
  }

  // Decides whether to add or remove a bookmark from position and duration, both in ms. Example: a
  // VOD at 1,800,000 of 3,600,000 has 1,800,000 remaining (more than 480,000) and is at least
  // 60,000, so it is added with progress 50. At 30,000, a movie's bookmark is removed instead.
  suspend fun updateBookmarkStatus(
    playbackState: PlayableAndPlayType?,
    bookmarkStatus: BookmarkStatus?,
    bookmarkInfo: BookmarkInfo,
    checkBookmarks: Boolean,
    parentItem: Playable? = null
  ) {
    val position = bookmarkInfo.position
    var duration = bookmarkInfo.duration
    val movie = playbackState?.playable
    val type = playbackState?.playType

    if (type == PlayType.STARTOVER && movie != null) {
      // Start-over length is the programme's end minus its start, overriding any duration passed
      // in.
      duration = movie.endTime.millis - movie.startTime.millis
    }
    // The zero check also prevents dividing by zero in the progress ratio.
    if (position == null || duration == null || duration == 0L) return

    try {
      val progress = position.toFloat() / duration
      // A bookmark is kept for long enough VOD progress, for start-over and catch-up,
      // and for episodes when bookmarks are checked, unless the position is past the end
      val addBookmark = (type == PlayType.VOD && duration.toFloat() - position > 480000 && position >= 60000) ||
        ((type == PlayType.STARTOVER || type == PlayType.CATCHUP ||
          ((movie?.type == ItemType.EPISODE || movie?.type == ItemType.SERIES) && checkBookmarks)) &&
          position <= duration)

      if (addBookmark) {
        val href = bookmarkStatus?.add?.href
        if (href != null) {
          if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Adding bookmark for ${movie?.filteredTitle} at $position ms")
          }
          // Only episodes send their own guid; series and other types send null.
          val episodeGuid = if (movie?.type == ItemType.EPISODE) movie.guid else null
          bookmarkLock.withLock {
            addBookmarkUseCase.href = href
            // The fraction becomes a whole percentage, truncated: 0.499 gives 49.
            addBookmarkUseCase.progress = (progress * 100).toInt()
            addBookmarkUseCase.seek = position
            addBookmarkUseCase.episodeGuid = episodeGuid
            addBookmarkUseCase.execute()
          }
          associationsStateController.notifyChanged()
        }
      } else if (movie?.type != ItemType.EPISODE && movie?.type != ItemType.SERIES) {
        removeBookmark(movie, bookmarkStatus?.remove?.href)
      } else if (movie.type == ItemType.EPISODE || movie.type == ItemType.SERIES) {
        // When removing bookmarks for episodes, we pass through parentItem.
        val response = associationResponseFor(parentItem, false)
        // The remove href comes from the parent's associations, so a null parentItem leads to a
        // null href and no removal.
        removeBookmark(parentItem, response?.associations?.bookmarksStatus?.remove?.href)
      }
    } catch (ex: Exception) {
      // Failures are printed and swallowed, so launched updates never fail their coroutine.
      ex.printStackTrace()
    }
  }

  // Returns the first entry whose type matches, or null when there are no entries or no match.
  fun findEntriesItem(entity: PlayEntity, type: PlayType): PlayEntriesItem? {
    val entries = entity.entries
    if (entries == null) {
      return null
    }
    for (entry in entries) {
      if (entry.type == type) {
        return entry
      }
    }
    return null
  }

  // Always false, so the rooted check in playWithLoadingState always runs.
  private fun isRootCheckDisabled(): Boolean {
    return false
  }
}
