package dt.ote.poc.data.repository

import android.os.Handler
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import app.content.SubscribedChannelsFilter
import dt.ote.poc.data.entity.middleware.metadata.ChannelsMedia
import dt.ote.poc.data.entity.middleware.metadata.EpgContainers
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import app.content.DvbChannelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import logging.Logger2
import org.joda.time.DateTime
import org.joda.time.Interval
import dagger.Lazy
import app.download.TerminalParametersRepository
import app.request.ChannelsIdTask
import app.request.ChannelsMediaTask
import app.request.EpgContainersTask
import app.request.EpgListingsTask
import app.request.TvHrefTask
import views.ViewUtils.postDelayed
import java.util.concurrent.TimeUnit
import kotlin.math.max

/** Controller to manage the loading, updating and refreshing of channels retrieved from the middleware. */
class ChannelRepository(
        private val epgHrefUseCase: Lazy<TvHrefTask>,
        private val channelsHrefUseCase: Lazy<ChannelsIdTask>,
        private val epgDataUseCase: Lazy<EpgContainersTask>,
        private val epgListingsUseCase: Lazy<EpgListingsTask>,
        private val channelsMediaUseCase: Lazy<ChannelsMediaTask>,
        dvbChannelRepository: Lazy<DvbChannelRepository>,
        private val terminalParametersController: Lazy<TerminalParametersRepository>) : DefaultLifecycleObserver {

    private val channelsLiveData = MutableLiveData<List<Playable>>()
    val channels: LiveData<List<Playable>> = channelsLiveData
    val filteredChannels: LiveData<out List<Playable>?> = channels.switchMap { list -> liveData<List<Playable>?> { SubscribedChannelsFilter(list).invoke(this) } }

    /** The filter switch is hidden when the filter would leave every channel in the list. */
    fun isFilterHidden(): Boolean = filteredChannels.value?.size == channels.value?.size

    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))

    /**
     * The no-argument Handler binds to the constructing thread's Looper, and all scheduled updates
     * run on that thread.
     */
    private val handler = Handler()
    private val updateRunnable = Runnable { updateChannels() }

    // Whether the lifecycle owner is currently active.
    private var resumed = false
    // Whether updates have been enabled.
    private var enabled = false

    private var lastUpdateTimeMs = 0L

    private var epgContainers: EpgContainers? = null

    /** The EPG containers of the last channel list load (null until one ran), read by the EPG view model. */
    val containers: EpgContainers? get() = epgContainers
    private var channelsMedia: ChannelsMedia? = null
    private var epgUrl: String? = null
    private var nowNextUrl: String? = null
    private var channelsByGuid = mapOf<String, Playable>()

    override fun onStart(owner: LifecycleOwner) {
        if (Logger2.outputCount() > 0) Logger2.debug(null as Throwable?, "ChannelRepository is active.")
        resumed = true
        if (enabled) {
            // ensure the next update is scheduled based on the current EPG item data
            scheduleNextUpdate()
        } else if (Logger2.outputCount() > 0) {
            Logger2.warn(null as Throwable?, "Not enabling ChannelRepository because TV href is null")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        if (Logger2.outputCount() > 0) Logger2.debug(null as Throwable?, "ChannelRepository is inactive")
        resumed = false
        // cancel the next update
        cancelScheduledUpdate()
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // Enabling while inactive only records the flag; l() schedules once the owner becomes
        // active. Disabling always cancels.
        if (resumed && enabled) {
            scheduleNextUpdate()
        } else if (!enabled) {
            cancelScheduledUpdate()
        }
    }

    /** Clear the list of channels and reset the state of this repository. */
    fun clearChannels() {
        Logger2.log("Clearing channels list")
        // Resetting to 0 lets the next updateChannels() pass the 10-minute throttle.
        lastUpdateTimeMs = 0L
        channelsLiveData.postValue(null)
        channelsMedia = null
        nowNextUrl = null
        cancelScheduledUpdate()
        epgContainers = null
    }

    /** Returns a channel that matches the given guid. Can return null. */
    fun getPlayableByGuid(id: String) = channelsByGuid[id]

    /**
     * After a language change: when updates are enabled, the channel list is reloaded at once and
     * the cached channel media (in the old language) is dropped.
     */
    fun refreshForLanguageChange() {
        if (enabled) {
            updateChannels(true)
            channelsMedia = null
        }
    }

    suspend fun getChannelMedia(): ChannelsMedia? {
        // Fetch errors are only logged, so this returns the previous media, or null if none was
        // ever loaded.
        updateChannelsMediaIfNeeded(force = false)
        return channelsMedia
    }

    /**
     * Builds the EPG listings URL for the given call signs. Will be null if channels have not yet been
     * loaded.
     */
    fun buildCallSignsUrl(callSigns: String?): String? {
        return if (callSigns != null && epgUrl != null) {
            com.damnhandy.uri.template.UriTemplate.fromTemplate(epgUrl!!).set("callSigns", callSigns).expand()
        } else null
    }

    /** Maximum channel cache age from the terminal parameters, 120 minutes if not set. */
    fun getMaxChannelCacheAgeMs(): Long =
            TimeUnit.MINUTES.toMillis((terminalParametersController.get().loadCachedParameters()?.maxChannelCacheAgeMinutes ?: 120).toLong())

    /**
     * Builds the Now Next URL for the specified call sign. Will be null if channels have not yet been
     * loaded.
     */
    fun buildCallSignUrl(callSign: String?): String? {
        return if (callSign != null && nowNextUrl != null) {
            com.damnhandy.uri.template.UriTemplate.fromTemplate(nowNextUrl!!).set("callSign", callSign).expand()
        } else null
    }

    /**
     * Runs at most once per 10 minutes unless forced; a throttled call only reposts itself for 10
     * minutes later. lastUpdateTimeMs stays unchanged until both stages succeed, so either failure
     * retries after 1 minute with the throttle still open.
     */
    fun updateChannels(force: Boolean = false) {
        val timeSinceLastUpdate = System.currentTimeMillis() - lastUpdateTimeMs
        // only update this list every 10 minutes, unless force is specified.
        if (timeSinceLastUpdate < 600_000 && !force) {
            if (Logger2.outputCount() > 0) Logger2.debug(
                    null as Throwable?, "Last update was $timeSinceLastUpdate ms ago. Retrying in 10 minutes...")
            postDelayed(handler, updateRunnable, 600_000)
            return
        }

        if (Logger2.outputCount() > 0) Logger2.debug(null as Throwable?, "Updating channels")
        coroutineScope.launch {
            val newChannels = try {
                updateChannelList()
            } catch (e: Exception) {
                Logger2.error(e, "Error occurred while trying to update the channel list. Retrying in 1 minute...")
                postDelayed(handler, updateRunnable, 60_000)
                return@launch
            }

            try {
                updateChannelsListings(newChannels)
            } catch (e: Exception) {
                Logger2.error(e, "Error occurred while trying to update the channel programs. Retrying in 1 minute...")
                postDelayed(handler, updateRunnable, 60_000)
                return@launch
            }
            lastUpdateTimeMs = System.currentTimeMillis()
            scheduleNextUpdate(newChannels)
        }
    }

    /** Updates the channel list by requesting the href of the channel list and updating the channels. */
    suspend fun updateChannelList(): List<Playable> {
        if (Logger2.outputCount() > 0) Logger2.debug(null as Throwable?, "Updating channel list")
        val tvHref = epgHrefUseCase.get().execute().href ?: throw IllegalStateException("EPG href not found")
        val channelsUrl = channelsHrefUseCase.get().execute()
        val containers = epgDataUseCase.get()
                .apply { setHref(tvHref) }.execute()
        epgContainers = containers
        // Without a separate channels href, the channels come from the EPG containers that were
        // already fetched.
        val rawChannels = if (channelsUrl == null) {
            containers?.channels
        } else {
            epgDataUseCase.get()
                    .apply { setHref(channelsUrl) }.execute()?.channels
        } ?: throw IllegalStateException("Channels are null")

        // create clean copies of the channels to be stored in the LiveData
        val newChannels = rawChannels.map { it.copy(type = ItemType.CHANNEL, items = mutableListOf()) }

        epgUrl = containers!!.epgUrl?.href
        // The listings task must get the new EPG href before updateChannelsListings runs.
        epgListingsUseCase.get().setHref(epgUrl)

        // A channel with a null guid throws here, and the whole update fails and is retried. With
        // duplicate guids, the last channel wins.
        channelsByGuid = newChannels.associateBy { it.guid!! }

        // must use postValue because updateChannelList() is a suspend function and will inevitably be
        // run from a background thread.
        channelsLiveData.postValue(newChannels)
        // update the nownext url
        nowNextUrl = containers.nownextUrl?.href
        return newChannels
    }

    suspend fun updateChannelsListings(channels: List<Playable>) {
        // listings interval starting from the truncated current time
        val from = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
        val to = from.plusHours(13)

        val listingsTask = epgListingsUseCase.get()
        listingsTask.interval = Interval(from, to)
        listingsTask.callSigns = channels.map { it.callSign }
        listingsTask.includeEnding = false
        val epgListings = listingsTask.execute()

        // Guids not in channelsByGuid are skipped. Channels missing from the listings, or with
        // null items, keep their previous programmes.
        epgListings.channels.forEach { epgChannels ->

            with(channelsByGuid[epgChannels.guid]) {
                if (this != null) {
                    if (epgChannels.items != null) {
                        epgChannels.items!!.forEach { it.channel = this }
                        epgChannels.items!!.forEach { it.logos = this.logos }
                        (this.items as MutableList<Playable>).clear()
                        (this.items as MutableList<Playable>).addAll(epgChannels.items!!)

                        if (channelExtensionsExist) {
                            // Refresh channel extensions.
                            channelExtensions?.refreshCurrentEpgItemLiveData()
                        }
                    }
                }
            }
        }

        if (Logger2.outputCount() > 0) Logger2.debug(null as Throwable?, "EPG changed. Scheduling update...")
        // Update for channels and EPG program changed.
        channelsLiveData.postValue(channels)
    }

    /** Updates the channels media if it is missing or has expired, or if forced. Errors are only logged. */
    private suspend fun updateChannelsMediaIfNeeded(force: Boolean) {
        // Don't update if we have an existing, unexpired channel media section.
        if (!force && channelsMedia?.hasExpired() == false) return
        try {
            // generatedAt records the time of this fetch.
            channelsMedia = channelsMediaUseCase.get().execute().apply {
                generatedAt = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            if (Logger2.outputCount() > 0) Logger2.error(e, "GetChannelsMedia error")
        }
    }

    /** Schedules the next update of this repository based on the earliest programme start time. */
    fun scheduleNextUpdate(channels: List<Playable>? = channelsLiveData.value) {
        Logger2.log("Scheduling update...")
        if (channels == null) {
            Logger2.log("No channels found, updating...")
            updateChannels()
            return
        }

        // find the minimum start time of the selected EPG item of channels with at least two items
        var minStartTime: Long? = null
        var minStartPlayable: Playable? = null
        channels.forEach { playable ->
            val itemsSize = playable.items?.size ?: 0
            val item = playable.items?.let { it.getOrNull(1) }

            if (item != null && itemsSize >= 2) {
                val start = item.startTime.millis
                if (minStartTime == null || start < minStartTime!!) {
                    minStartTime = start
                    minStartPlayable = item
                }
            }
        }

        Logger2.log("Minimum start time: $minStartPlayable")

        if (minStartTime != null) {
            val timeUntilMinEpg = minStartTime!! - System.currentTimeMillis()
            val randomDelay = (1000..600000).random()

            val timeUntilNextUpdate: Long

            // The earliest programme starts before the cache expires: update a random time before it
            if (timeUntilMinEpg < getMaxChannelCacheAgeMs()) {
                if (Logger2.outputCount() > 0) Logger2.debug(
                        null as Throwable?, "timeUntilMinEpg ($timeUntilMinEpg) is less than maxCacheAgeMs (${getMaxChannelCacheAgeMs()})")
                timeUntilNextUpdate = max(
                        timeUntilMinEpg - randomDelay,
                        (1000..60000).random() + 60_000L
                ) // but not sooner than 61 to 120 s from now
            } else {
                val nextCacheExpire = lastUpdateTimeMs + getMaxChannelCacheAgeMs()
                val timeUntilCacheExpires = nextCacheExpire - System.currentTimeMillis()
                if (Logger2.outputCount() > 0) Logger2.debug(
                        null as Throwable?, "timeUntilMinEpg ($timeUntilMinEpg) is more than maxCacheAgeMs (${getMaxChannelCacheAgeMs()}). " +
                                "nextCacheExpire = $nextCacheExpire, timeUntilCacheExpires = $timeUntilCacheExpires")
                // Waits until lastUpdateTimeMs plus the cache age, plus up to 10 minutes of
                // jitter. With the 120-minute default and the last update 30 minutes ago, that is
                // 5_400_000 ms plus randomDelay.
                timeUntilNextUpdate = randomDelay + timeUntilCacheExpires
            }

            // A start time already past means the listings are stale, so the update is requested
            // now instead of posting the delay.
            if (timeUntilMinEpg > 0) {
                Logger2.log("Scheduling next channel update in $timeUntilNextUpdate ms")
                postDelayed(handler, updateRunnable, timeUntilNextUpdate)
            } else {
                Logger2.log("Program list expired ($timeUntilMinEpg). Updating now...")
                // Program list expired.
                updateChannels()
            }
        } else {
            Logger2.log("minStartTime was null")
        }
    }

    fun cancelScheduledUpdate() {
        // The null token removes every pending callback on this handler, which only ever holds
        // updateRunnable.
        handler.removeCallbacksAndMessages(null)
    }

}
