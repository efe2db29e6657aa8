/*
 * Holds the EPG screen's state as LiveData: the list of days, the selected day, the selected
 * genre, the subscribed-only flag and the selected programme. Selection methods push pairs into
 * epgRequest and genreFilter, and switchMap chains re-run mapper objects built with this view
 * model each time those change. filterState merges the subscribed-only flag and the selected
 * channel names through two observers. Listings are fetched in suspend calls that each build their
 * own task. Channel loading is started at most once at a time, guarded by the loading flag.
 */
package player.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import player.channels.ChannelLoadMapper as SourceMapper
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.associations.ControlledRunner
import app.associations.ResourceViewModel
import app.associations.SingleLiveEvent
import app.content.DvbChannelRepository
import app.observers.SubscribedOnlyObserver
import app.request.ChannelsIdTask
import app.request.EpgContainersTask
import app.request.EpgListingsTask
import app.request.TvHrefTask
import player.channels.ReplayTvDay as LandingPresenter
import dagger.Lazy
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.metadata.EpgListings
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import dt.ote.poc.data.entity.middleware.navbar.NavEpgDay
import dt.ote.poc.data.repository.ChannelRepository
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval
import timber.log.Timber

class EpgViewModel(
    val epgHrefUseCase: Lazy<TvHrefTask>,
    val channelsMenuEpgHrefUseCase: Lazy<ChannelsIdTask>,
    val epgContainersUseCase: EpgContainersTask,
    val epgListingsUseCase: EpgListingsTask,
    private val dvbChannelRepository: Lazy<DvbChannelRepository>,
    private val channelRepository: ChannelRepository
): ResourceViewModel() {
    val channels = ControlledRunner<List<LandingPresenter>>()

    // In catch-up mode only past days and channels that offer catch-up are shown
    var catchupMode: Boolean = false
    // Guards against starting the channel load more than once
    var loading: Boolean = false
    /** Whether the EPG may refresh by itself; the player screen turns it off. */
    @JvmField var autoRefresh: Boolean = true
    /**
     * Set only by selectPlayable, with the selected day's interval; each new value re-runs the
     * visiblePlayables mapping.
     */
    val epgRequest: MutableLiveData<Pair<Playable?, Interval>> = MutableLiveData()
    /**
     * Carries the genre and the subscribed-only flag together, so changing either one re-runs the
     * playables mapping.
     */
    private val genreFilter: MutableLiveData<Pair<NavChannelGenre, Boolean>> = MutableLiveData()
    val selectedPlayable: MutableLiveData<Playable> = MutableLiveData()
    val selectedPlayableLive: LiveData<Playable> = selectedPlayable
    val selectedDay: MutableLiveData<NavEpgDay> = MutableLiveData()
    val selectedDayLive: LiveData<NavEpgDay> = selectedDay
    private val selectedGenre: MutableLiveData<NavChannelGenre> = MutableLiveData()
    val selectedGenreLive: LiveData<NavChannelGenre> = selectedGenre
    private val subscribedChannelsOnly = MutableLiveData<Boolean>()
    val subscribedChannelsOnlyLive: LiveData<Boolean> = subscribedChannelsOnly
    var errorEvent = SingleLiveEvent<Exception>()
    val playables: LiveData<List<Playable>> = genreFilter.switchMap { EpgLoadMapper<Any, Any>(this).apply(it) as LiveData<List<Playable>> }
    /**
     * Its sources are attached in the second init block below.
     */
    private val filterState = MediatorLiveData<List<String>>()
    /** The genre names that have channels under the current filters. */
    val filteredChannelNames: LiveData<List<String>> get() = filterState

    init {
        MutableLiveData<Any>().switchMap { SourceMapper<Any, Any>(this).apply(it) as LiveData<Any> }
    }

    val selectedChannelNames: MutableLiveData<List<String>> = MutableLiveData()
    val selectedChannelNamesLive: LiveData<List<String>> = selectedChannelNames
    val days: MutableLiveData<List<NavEpgDay>> = MutableLiveData()
    val daysLive: LiveData<List<NavEpgDay>> = days
    /**
     * Starts empty, so updateGenres and filteredPlayables give empty lists until it is assigned.
     */
    var allPlayables: List<Playable> = emptyList()
    val visiblePlayables: LiveData<List<Playable>> = epgRequest.switchMap { FavoritesMapper<Any, Any>(this).apply(it) as LiveData<List<Playable>> }

    /**
     * Re-runs on every change of selectedPlayable, including a change to null.
     */
    @JvmField val listingsResource: LiveData<Resource<List<LandingPresenter>>> = selectedPlayableLive.switchMap {
        PlayableMapper<Any, Any>(this).apply(it) as LiveData<Resource<List<LandingPresenter>>> }
    /**
     * Passed as the href of each listings request.
     */
    var channelId: String? = null

    /** The EPG containers the channel repository loaded last (reused unless a refetch is asked). */
    val epgDataCache: ChannelRepository get() = channelRepository

    init {
        // Set before the mediator sources are attached, so SubscribedOnlyObserver first receives
        // true once filterState becomes active.
        subscribedChannelsOnly.value = true
        filterState.addSource(subscribedChannelsOnlyLive, SubscribedOnlyObserver(this))
        filterState.addSource(selectedChannelNamesLive, FilterStateObserver<Any>(this))
    }

    /**
     * The selected index is always offset 0, today. Range -7..7 has 15 days and 15/2 = 7 picks the
     * middle; catch-up range -7..0 has 8 days and index 7 picks the last one. The day list is
     * published before the selection.
     */
    fun setupDays() {
        val range: IntRange
        val index: Int
        if (!catchupMode) {
            range = -7..7
            index = range.count() / 2
        } else {
            range = -7..0
            index = range.count() - 1
        }
        val list = buildDays(range)
        days.value = list
        selectedDay.value = list[index]
    }

    /**
     * Null genres leave filterState untouched. In catch-up mode a channel needs at least one
     * catch-up hour, with null counted as 0. In subscribed-only mode, a null isSubscribed drops
     * the channel.
     */
    fun updateGenres(genres: List<String>?, subscribedOnly: Boolean) {
        if (genres != null) {
            var channelList = if (!catchupMode) {
                allPlayables
            } else {
                allPlayables.filter { (it.catchupHours ?: 0) >= 1 }
            }
            if (subscribedOnly) {
                channelList = channelList.filter { it.isSubscribed == true }
            }
            filterState.value = channelsWithGenre(genres, channelList)
        }
    }

    /**
     * Each offset becomes one local day from midnight to the next midnight in the current zone; at
     * 15:30, offset -1 gives yesterday 00:00 to today 00:00.
     */
    fun buildDays(range: IntRange): List<NavEpgDay> {
        val now = DateTime()
        return range.map { offset ->
            val day = now.plusDays(offset)
            val start = day.toLocalDate().toDateTimeAtStartOfDay(day.zone)
            val end = start.plusDays(1)
            NavEpgDay(Interval(start, end))
        }
    }

    /**
     * The interval argument wins over the selected day. If both are missing the exception is
     * thrown before the try block, so it reaches the caller instead of errorEvent.
     */
    suspend fun loadListings(
        channelIds: List<String?>,
        interval: Interval? = null,
        subscribedOnly: Boolean = false
    ): EpgListings? {
        val range = interval
            ?: selectedDayLive.value?.interval
            ?: throw IllegalArgumentException("interval was null")
        if (Timber.treeCount() > 0) {
            Timber.d(null as Throwable?, "Loading channels $channelIds for time range $interval")
        }
        return try {
            val useCase = epgListingsUseCase
            // A new task per call keeps the href, interval and call signs set below off the
            // injected instance.
            val task = EpgListingsTask(useCase.threadExecutor, useCase.postExecutionThread, useCase.gateway)
            task.setHref(channelId)
            task.interval = range
            task.callSigns = channelIds
            task.includeEnding = subscribedOnly
            task.execute()
        } catch (e: Exception) {
            if (Timber.treeCount() > 0) {
                Timber.e(e, "Listings error")
            }
            // postValue lets the error be reported from a background thread. The method then
            // returns null.
            errorEvent.postValue(e)
            null
        }
    }

    fun filteredPlayables(): List<Playable> {
        // A null flag counts as false, giving the unfiltered list.
        return if (subscribedChannelsOnlyLive.value == true) {
            allPlayables.filter { it.isSubscribed == true }
        } else {
            allPlayables
        }
    }

    fun setAutoRefresh(enabled: Boolean) {
        autoRefresh = enabled
    }

    fun loadChannels(force: Boolean = false) {
        // The flag is set before the coroutine is launched, so further calls return early while a
        // load is marked as running.
        if (loading) {
            return
        }
        loading = true
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch { InitChannelsLambda(this@EpgViewModel, force)() }
    }

    /**
     * Keeps the genres' order: genres News, Sports, Kids with channels only in News and Kids give
     * News, Kids.
     */
    fun channelsWithGenre(genres: List<String>, channelList: List<Playable>): List<String> {
        return genres.filter { genre -> channelList.any { it.genre == genre } }
    }

    fun setSubscribedOnly(subscribedOnly: Boolean) {
        // Repeating the current value does nothing. A new value re-emits genreFilter only if a
        // genre is already selected.
        if (subscribedChannelsOnly.value != subscribedOnly) {
            subscribedChannelsOnly.value = subscribedOnly
            val genre = selectedGenreLive.value
            if (genre != null) {
                genreFilter.value = Pair(genre, subscribedOnly)
            }
        }
    }

    fun selectPlayable(playable: Playable?) {
        // Equality, not identity, decides whether anything changes. epgRequest is only emitted
        // when the selected day has an interval.
        if (selectedPlayable.value != playable) {
            selectedPlayable.value = playable
            val day = selectedDayLive.value
            if (day != null) {
                val interval = day.interval
                if (interval != null) {
                    epgRequest.value = Pair(playable, interval)
                }
            }
        }
    }

    fun selectGenre(genre: NavChannelGenre) {
        // Compares by identity, so an equal but different genre instance still re-emits
        // genreFilter.
        if (selectedGenre.value !== genre) {
            selectedGenre.value = genre
            val subscribedOnly = subscribedChannelsOnlyLive.value
            if (subscribedOnly != null) {
                genreFilter.value = Pair(genre, subscribedOnly)
            }
        }
    }
}
