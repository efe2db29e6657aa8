/*
 * Starts playback of a requested item on a numbered player, rejecting guest logins and rooted
 * devices before any other work. It works out the play type, stops any cast session, and saves the
 * bookmark of an existing player after releasing its concurrency. It then resolves the channel to
 * tune and the play link. Stream data comes from one of three paths: cached channel media (SMIL
 * only), a device check alone for DVB channels, or a full play request that checks device limits,
 * picks an entry and fetches the SMIL. The results become a media sample and a set of hrefs, which
 * are handed to the player and published through the player's live data.
 */
package app.playback

import dt.ote.poc.data.entity.middleware.metadata.isPrevious
import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import app.media.model.DrmInfo
import app.media.model.UriMediaSample
import androidx.lifecycle.MutableLiveData
import logging.Logger2
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.metadata.ChannelsMedia
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import dt.ote.poc.data.entity.middleware.play.SmilRequest
import dt.ote.poc.data.entity.smil.Smil
import dt.ote.poc.data.exception.DeviceLimitException
import dt.ote.poc.data.exception.GuestLoginException
import dt.ote.poc.data.exception.NoPlayUrlFoundException
import dt.ote.poc.data.exception.ParentalBlockException
import dt.ote.poc.data.exception.RootedException
import dt.ote.poc.data.entity.smil.extractAudibleTracks
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.ui.util.getVideoSrc
import java.util.concurrent.CancellationException

/**
 * Plays a playable: resolves the playable, checks access, requests the SMIL and
 * updates the player state.
 */
suspend fun PlayerController.playPlayableReal(
    requestedPlayable: Playable,
    requestedPlayType: PlayType?,
    playerId: Int,
    thumbnailsScope: CoroutineScope,
): Boolean {
    Logger2.debug("playPlayable start")
    // Both access checks run before cast, concurrency or network calls, so a guest or rooted
    // device leaves existing playback untouched.
    val isGuest = userLoginTypeUseCase.execute()
    if (isGuest) {
        throw GuestLoginException()
    }
    if (isRooted()) {
        throw RootedException()
    }

    // Cast state is read once and reused: castConnected decides whether cast playback is stopped,
    // and castPlaying later decides whether concurrency metadata and player state are applied.
    val castPlaying = getCastController().get().isPlaying()
    val castConnected = getCastController().get().isConnected()

    // Later steps set channel and logos on this object and may replace it with an episode, so it
    // starts from copy() rather than the caller's instance.
    var playable = requestedPlayable.copy()

    // An explicit play type always wins. Otherwise the type's ordinal is looked up in a case
    // table: cases 1 to 3 give VOD, 4 gives CATCHUP when isPrevious holds and LIVE otherwise, and
    // 5 and 6 give LIVE. A null type or any other case throws.
    var playType =
        requestedPlayType ?: when (playable.type?.let { ItemTypeMapping.`$SwitchMap$dt$ote$poc$data$entity$middleware$metadata$ItemType`[it.ordinal] }) {
            1, 2, 3 -> PlayType.VOD
            4 -> if (playable.isPrevious) PlayType.CATCHUP else PlayType.LIVE
            5, 6 -> PlayType.LIVE
            else -> throw IllegalStateException("Unknown ItemType " + playable.type)
        }
    // A null result means no player exists for this id yet. That gates the parental throw, the
    // concurrency unlock, the bookmark save and the use of cached channel media.
    var playerVars = getVideoPlayer(playerId)

    val parentalPin = memoryDataSource.loadSimpleProfile()
    // Ratings are compared by ordinal, with a missing rating or a missing profile restriction
    // counting as 0. For example, rating ordinal 3 against restriction ordinal 1 is blocked, and
    // with no profile any rating above ordinal 0 is blocked.
    val isParentalBlocked = (playable.rating?.ordinal ?: 0) > (
        parentalPin?.ratingRestriction?.ordinal ?: 0
        )

    // This throws only for non-live content with no existing player. Other cases continue and pass
    // isParentalBlocked on to applyPlayerState.
    if (playType != PlayType.LIVE && playerVars == null && isParentalBlocked) {
        throw ParentalBlockException()
    }

    // Each guid is tried in turn through the repository, so a set guid whose lookup returns null
    // falls through to the next. A CHANNEL-type item is used as itself only when all three lookups
    // fail.
    var channelToTune = playable.channelGuid?.let { channelRepository.getPlayableByGuid(it) } ?: playable.guid?.let { channelRepository.getPlayableByGuid(it) } ?: playable.channel?.guid?.let { channelRepository.getPlayableByGuid(it) } ?: if (playable.type == ItemType.CHANNEL) playable else null

    if (castConnected) {
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Stopping cast playback in order to unlock concurrency")
        }
        getCastController().get().stopPlayback()
    }

    if (playerVars != null) {
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Previous player instance found. Unlocking concurrency before attempting to play something else.")
        }
        concurrencyController.unlock()

        // Bookmarks are not updated for live playback
        if (playerVars.playableAndPlayType.value?.playType != PlayType.LIVE) {
            // Prefers the player's current bookmark and falls back to reading it on the main
            // dispatcher; when both are null an empty BookmarkInfo is saved.
            val bookmarkInfo = playerVars.videoPlayer.currentBookmarkInfo()
                ?: withContext(Dispatchers.Main) {
                    playerVars?.videoPlayer?.readBookmarkInfo()
                }
            updateBookmarkStatus(
                playerVars.playableAndPlayType.value,
                playerVars.bookmarkStatus, bookmarkInfo ?: BookmarkInfo(null, null),
                false
            )
        }
    }
    // Cached channel media is loaded only for live playback on an existing player.
    // channelWithMedia is non-null only when the tuned channel is in it, and that selects the
    // SMIL-only branch below.
    val data: ChannelsMedia? = if (playerVars != null && playType == PlayType.LIVE) {
        channelRepository.getChannelMedia()
    } else {
        null
    }
    val channelWithMedia = data?.getChannelByGuid(channelToTune?.guid)
    val associationResponse = associationResponseFor(playable, playType == PlayType.LIVE || playType == PlayType.TRAILER)
    val associations = associationResponse?.associations
    // This bookmarked episode guid picks which episode of a series is played.
    val episodeGuid = associations?.bookmarksStatus?.episodeGuid

    var play: HrefContainer?
    var smil: Smil? = null
    var smilRequest: SmilRequest? = null
    var drmInfo: DrmInfo? = null
    var checkSuspensionHref: String? = null
    var ribbonsHref: String?
    var allEpisodesHref: String? = null
    var nextAndPrevHref: String? = null
    var catchupHref: String? = null
    var relatedTitle: String? = null
    // A series is replaced by one episode: the bookmarked one if its guid matches, otherwise the
    // first. Episodes come from the item's seasons, or from the details href when the seasons
    // yield none.
    if (playable.type == ItemType.SERIES) {
        var episodes = playable.seasons?.flatMap { season -> season.episodes ?: emptyList() }
        if (episodes.isNullOrEmpty()) {
            // The episodes are taken from the playable's details
            movieUseCase.withHref(playable.details?.href)
            episodes = movieUseCase.execute().seasons?.flatMap { season -> season.episodes ?: emptyList() }
        }
        val firstEpisode = episodes?.firstOrNull()
        val asset = episodes?.find { episode -> episode.guid == episodeGuid }?.copy() ?: firstEpisode?.copy()
        if (asset == null) {
            throw IllegalStateException("Asset \"${playable.filteredTitle}\" does not have episodes.")
        }
        playable = asset
    }

    // Non-live or untuned playback uses the trailer link for TRAILER and the play link otherwise.
    // Live playback of a channel tries the current EPG item, then the item's own link, then a
    // freshly fetched playable.
    if (channelToTune == null || playType != PlayType.LIVE) {
        play = if (playType == PlayType.TRAILER) {
            playable.trailer
        } else {
            playable.play
        }
    } else {
        play = channelToTune.channelExtensions?.currentEpgItem?.play
            ?: playable.play
            ?: fetchPlayable(channelToTune.guid)?.play
    }

    // The DVB block below runs after this one, so for DVB items or channels only the TS preference
    // survives.
    channelToTune?.let {
        Logger2.breadcrumb(it.guid.toString())
        AppUtils.setPrefString("PREFS_TUNE_TO_LIVE", it.guid.toString())
        playable.channel = it
        playable.logos = it.logos
        AppUtils.removePrefList("PREFS_TUNE_TO_LIVE_TS")
    }

    if (playable.type == ItemType.DVB_VIDEO_CHANNEL) {
        AppUtils.setPrefString("PREFS_TUNE_TO_LIVE_TS", playable.id)
        AppUtils.removePrefList("PREFS_TUNE_TO_LIVE")
    } else if (playable.channel?.type == ItemType.DVB_VIDEO_CHANNEL) {
        AppUtils.setPrefString("PREFS_TUNE_TO_LIVE_TS", playable.channel?.id)
        AppUtils.removePrefList("PREFS_TUNE_TO_LIVE")
    }

    // Throws IllegalArgumentException when no href was found; from here play.href is non-null.
    require(play?.href != null) { "Asset \"${playable.filteredTitle}\" does not have a playUrl" }

    // Three paths follow: a full play request for non-DVB content, a device check alone for DVB
    // content, or a SMIL-only request when cached channel media matched.
    if (channelWithMedia == null) {
        if (playable.type != ItemType.DVB_VIDEO_CHANNEL && playable.channel?.type != ItemType.DVB_VIDEO_CHANNEL) {
            playUseCase.withHrefAndDevice(play.href, playDevice)
            var playEntity = playUseCase.execute()
            // The limit is enforced only when both counts are present; total 3 with limit 3
            // already throws.
            if (playEntity.total != null && playEntity.limit != null) {
                if (playEntity.total!! >= playEntity.limit!!) {
                    throw DeviceLimitException(playEntity.devices)
                }
            }

            // If there is no public URL, CATCHUP retries the STARTOVER entry and switches playType
            // only when that entry has one. LIVE with a tuned channel repeats the play request for
            // the channel's current playable. Any case still lacking a URL throws.
            var playEntriesItem = findEntriesItem(playEntity, playType)
            if (playEntriesItem?.publicUrl == null) {
                if (playType == PlayType.CATCHUP) {
                    if (Logger2.treeCount() > 0) {
                        Logger2.warn(null as Throwable?, "Couldn't find a CATCHUP publicUrl for ${playable.filteredTitle}. Trying STARTOVER instead.")
                    }
                    playEntriesItem = findEntriesItem(playEntity, PlayType.STARTOVER)
                    if (playEntriesItem?.publicUrl != null) {
                        playType = PlayType.STARTOVER
                    }
                } else if (playType == PlayType.LIVE && channelToTune != null) {
                    if (Logger2.treeCount() > 0) {
                        Logger2.warn(null as Throwable?, "Couldn't find a LIVE publicUrl for ${playable.filteredTitle}. Trying to retrieve the current playable.")
                    }
                    val currentPlayable = fetchPlayable(channelToTune.guid)
                    playUseCase.withHrefAndDevice(currentPlayable?.play?.href, playDevice)

                    playEntity = playUseCase.execute()
                    playEntriesItem = findEntriesItem(playEntity, PlayType.LIVE)
                }
            }

            if (playEntriesItem?.publicUrl == null) {
                throw NoPlayUrlFoundException(playable, playType)
            }
            Logger2.debug("smil start")
            smilRequest = SmilRequest(
                playEntriesItem.publicUrl,
                playEntity.token,
                playEntriesItem.parameters ?: emptyMap()
            )

            smilUseCase.withRequest(smilRequest)
            smil = smilUseCase.execute()
            drmInfo = getBookmarkDrmInfo()
            checkSuspensionHref = findCheckSuspension(playEntity)?.href
            // Any type other than VOD, TRAILER, CATCHUP or STARTOVER, in practice LIVE, gets EPG
            // ribbons; the others get related items.
            ribbonsHref = if (playType != PlayType.VOD && playType != PlayType.TRAILER && playType != PlayType.CATCHUP && playType != PlayType.STARTOVER) {
                playEntity.epgPlayerRibbons?.href
            } else {
                playEntity.related?.itemsUrl?.href
            }
            // Only VOD exposes the all-episodes link.
            allEpisodesHref = if (playType == PlayType.VOD) playEntity.getAllEpisodes?.href else null
            nextAndPrevHref = playEntity.getNextAndPrev?.href
            catchupHref = playEntity.getCatchup?.href
            relatedTitle = playEntity.related?.title
        } else {
            // The DVB path requests no SMIL, so smil, smilRequest and drmInfo stay null. The
            // device limit is checked only when no player exists yet.
            if (playerVars == null) {
                checkDeviceUseCase.get().let {
                    it.withDevice(playDevice)
                    val deviceCheckResponse = it.execute()
                    if (deviceCheckResponse.total != null && deviceCheckResponse.limit != null && deviceCheckResponse.total!! >= deviceCheckResponse.limit!!) {
                        throw DeviceLimitException(deviceCheckResponse.devices)
                    }
                }
            }
            ribbonsHref = channelRepository.getChannelMedia()?.epgPlayerRibbons?.href
        }
    } else {
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Found channelMedia, will only request the smil")
        }
        // The token comes from the whole channel media, while the URL and parameters come from the
        // matched channel entry.
        smilRequest = SmilRequest(
            channelWithMedia.publicUrl,
            data?.token,
            channelWithMedia.parameters ?: emptyMap()
        )
        smilUseCase.withRequest(smilRequest)
        smil = smilUseCase.execute()
        drmInfo = getBookmarkDrmInfo()
        checkSuspensionHref = channelWithMedia.checkSuspension!!.href
        ribbonsHref = data!!.epgPlayerRibbons!!.href
    }
    Logger2.debug("smil end")

    if (castPlaying) {
        if (Logger2.treeCount() > 0) {
            Logger2.debug(null as Throwable?, "Casting detected, will not setup ConcurrencyController")
        }
    } else {
        // While casting, the concurrency controller is not given this stream's metadata.
        concurrencyController.applyMetaData(smil?.head?.metas?.toMutableList())
    }

    // Extract the audibleTracks
    val audibleTracks = smil?.extractAudibleTracks()

    // Fingerprinting starts with false here; the final call with true supplies the return value.
    fingerprintingController.startFingerprint(false)

    // DVB content plays its href directly, since its path leaves smil null; all other content
    // takes the video source from the SMIL.
    val url = if (playable.type == ItemType.DVB_VIDEO_CHANNEL || playable.channel?.type == ItemType.DVB_VIDEO_CHANNEL) {
        playable.play?.href
    } else {
        smil.getVideoSrc()
    }

    if (url == null) {
        throw NoPlayUrlFoundException(playable, playType)
    }

    // For non-live or untuned playback the item itself stands in as the channel for the sample,
    // the call-sign hrefs and the published state.
    if (channelToTune == null || playType != PlayType.LIVE) {
        channelToTune = playable
    }
    // Checked before the player is fetched or created, so a cancelled request neither creates nor
    // starts a player.
    if (!currentCoroutineContext().isActive) {
        Logger2.info("Coroutine cancelled")
        throw CancellationException()
    }
    val currentPlayerVars = getOrCreateVideoPlayer(playerId)

    val imgStream = smil?.body?.seq?.par?.imageStream?.firstOrNull()

    val streamHref = imgStream?.src

    // The suspension-check href is passed on only for live playback.
    val liveCheckSuspensionHref = if (playType == PlayType.LIVE) {
        checkSuspensionHref
    } else {
        null
    }
    val primaryCallSignHref = channelRepository.buildCallSignUrl(channelToTune.callSign)
    val secondaryCallSignHref = channelRepository.buildCallSignsUrl(channelToTune.callSign)

    val playerHrefs = PlayerHrefs(
        ribbonsHref,
        allEpisodesHref,
        nextAndPrevHref,
        liveCheckSuspensionHref,
        catchupHref,
        primaryCallSignHref,
        secondaryCallSignHref,
        streamHref
    )

    currentPlayerVars.playerHrefs = playerHrefs
    val sample = UriMediaSample(
        playable.filteredTitle,
        channelToTune,
        false,
        drmInfo,
        url,
        ".mpd",
        playType,
        null,
        null,
        smil?.head?.metas,
        currentPlayerVars.playerHrefs
    )
    // Parental blocking that did not throw earlier, for live content or an existing player, is
    // handled through this call; it is skipped entirely while casting.
    if (castPlaying.not()) {
        applyPlayerState(
            currentPlayerVars, streamHref,
            isParentalBlocked, playerId, thumbnailsScope
        )
    }
    if (Logger2.treeCount() > 0) {
        Logger2.debug(null as Throwable?, "After loading thumbnails")
    }
    currentPlayerVars.videoPlayer.audibleTracks = audibleTracks
    currentPlayerVars.bookmarkStatus = associationResponse?.associations?.bookmarksStatus
    val bookmark = currentPlayerVars.bookmarkStatus
    // Playback starts at the bookmark's seek position, for example 120000, and at 0 when there is
    // no seek.
    val startTime = if (playType == PlayType.STARTOVER && (bookmark?.seek == null)) 0L else bookmark?.seek
    currentPlayerVars.videoPlayer.play(sample, startTime ?: 0L)
    currentPlayerVars.vodRecommendationHeaderTitle = relatedTitle
    (currentPlayerVars.playableAndPlayType as MutableLiveData<PlayableAndPlayType>).value =
        PlayableAndPlayType(channelToTune, playType)
    // Null on the DVB path, since no SMIL was requested there.
    currentSmilRequest = smilRequest
    Logger2.debug("playPlayable end")
    // The fingerprint timers restart for the new playback; their start returns true.
    return fingerprintingController.startFingerprint(true)
}
