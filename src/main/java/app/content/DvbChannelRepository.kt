/*
 * Builds DVB channel playables from a Room table of channels and programs from the Android TV
 * provider. The init block joins a Room flow on dvbChannels with a throttled signal from a
 * ContentObserver on TvContract programs, so playables emits again when either source changes.
 * Each emission runs buildPlayables with the cache on, so the same Playable objects in
 * playablesById are handed out again. Companion helpers read a program cursor into DvbProgram
 * objects, compute a 12-hour window from the start of the current hour, and pad each channel's
 * item list with empty programs up to the window end.
 */
package app.content

import android.annotation.SuppressLint
import android.app.Application
import android.database.ContentObserver
import android.database.Cursor
import android.media.tv.TvContract
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import logging.Logger2
import app.data.dao.ItemListSaver
import app.data.dao.DvbChannelDao
import dt.ote.poc.data.entity.dvb.DvbChannel
import dt.ote.poc.data.entity.dvb.DvbProgram
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.metadata.ChannelLogos
import dt.ote.poc.data.entity.middleware.metadata.DvbProgramType
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import flowutils.throttleFirst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Interval
import db.tasks.SeriesTask
import dagger.Lazy
import app.download.TerminalParametersRepository
import java.util.concurrent.TimeUnit

class DvbChannelRepository(
    val application: Application,
    val dvbChannelsDao: ItemListSaver,
    val terminalParametersController: Lazy<TerminalParametersRepository>
) {
    companion object {

        /**
         * Reads every row of the cursor from queryPrograms, in cursor order, into DvbProgram
         * objects; a null cursor gives an empty list, and cursor.use closes the cursor even if a
         * row fails to parse.
         */
        fun parsePrograms(repository: DvbChannelRepository, uri: Uri): List<DvbProgram> {
            return repository.queryPrograms(uri)?.let { cursor ->
                val rowsCount = cursor.count

                if (Logger2.treeCount() > 0) Logger2.debug(null as Throwable?, "Begin parsing $rowsCount rows")

                val result = ArrayList<DvbProgram>(cursor.count)
                cursor.use {
                    // On an empty cursor moveToFirst returns false, so the do-while body never
                    // runs and the result stays empty.
                    if (cursor.moveToFirst()) {
                        do {
                            result += DvbProgram.fromCursor(cursor)
                        } while (cursor.moveToNext())
                    }
                }

                if (Logger2.treeCount() > 0) Logger2.debug(null as Throwable?, "End parsing $rowsCount rows")

                result
            } ?: emptyList()
        }

        /**
         * Fills the time after the last program of each channel up to the end of [interval]
         * with empty programs of at most two hours.
         */
        fun addFillerPrograms(
            repository: DvbChannelRepository,
            list: List<Playable>,
            interval: Interval
        ) {
            // Picks where the gap starts: the window start when a channel has no items, the end of
            // its last item when that is before the window end, otherwise null, which adds
            // nothing. Only the last item is checked, so items are expected in start-time order.
            list.forEach { playable: Playable ->
                val afterTime = when {
                    playable.items.isNullOrEmpty() -> interval.start

                    playable.items!!.last().endTime < interval.end ->
                        playable.items!!.last().endTime

                    else -> null
                }

                afterTime?.let {
                    val intervalMillis = TimeUnit.HOURS.toMillis(2)

                    // Cuts the gap into 2-hour pieces, for example 10:30 to 15:00 becomes
                    // 10:30–12:30, 12:30–14:30 and 14:30–15:00.
                    val intervals = Interval(it, interval.end)
                        .let { intervalToDivide ->
                            val result = mutableListOf<Interval>()

                            var iterMillis = intervalToDivide.startMillis
                            var iterEndMillis = intervalToDivide.startMillis + intervalMillis

                            while (iterEndMillis < intervalToDivide.endMillis) {
                                result += Interval(iterMillis, iterEndMillis)
                                iterMillis += intervalMillis
                                iterEndMillis += intervalMillis
                            }

                            // The last piece is always added, so a gap shorter than two hours
                            // becomes a single filler.
                            result += Interval(iterMillis, intervalToDivide.endMillis)

                            result
                        }

                    // Each filler takes its id and assetType from the channel id plus the start
                    // millis and its duration in seconds; nothing is added when items is null.
                    intervals.forEach { programInterval: Interval ->
                        (playable.items as MutableList<Playable>?)?.add(
                            Playable(
                                guid = playable.guid,
                                id = playable.id + "-" + programInterval.startMillis,
                                type = ItemType.PROGRAM,
                                duration = ((programInterval.endMillis - programInterval.startMillis) / 1000).toInt(),
                                startTime = DateTime(programInterval.start),
                                endTime = DateTime(programInterval.end),
                                channel = playable,
                                play = playable.play,
                                assetType = playable.id + "-" + programInterval.startMillis,
                                dvbProgramType = DvbProgramType.EMPTY
                            )
                        )
                    }
                }
            }
        }

        /**
         * Uses the default time zone, so at 14:37 the window runs from 14:00 to 02:00 the next
         * day.
         */
        fun currentWindow(repository: DvbChannelRepository): Interval {
            val now = DateTime()
            val startOfTheHour = now.hourOfDay().roundFloorCopy()
            return Interval(
                startOfTheHour,
                startOfTheHour.plusHours(12)
            )
        }
    }

    /**
     * Keyed by DvbChannel.id; buildPlayables reads and fills it only when useCache is true.
     */
    val playablesById: MutableMap<String, Playable> = mutableMapOf()
    /**
     * ContentObserver callbacks for the program URI are delivered on the main looper.
     */
    val handler = Handler(Looper.getMainLooper())
    val playables: Flow<List<Playable>>

    init {
        val channelsDao = dvbChannelsDao as DvbChannelDao
        // CoroutinesRoom.createFlow runs the callable again whenever Room invalidates the
        // dvbChannels table.
        val channelsQuery = RoomSQLiteQuery.acquire("SELECT * FROM dvbChannels ORDER BY `order` ASC", 0)
        val channelsFlow = CoroutinesRoom.createFlow(
            channelsDao.db,
            false,
            arrayOf("dvbChannels"),
            SeriesTask(channelsDao, channelsQuery) as java.util.concurrent.Callable<List<DvbChannel>>
        )

        // Emits whenever the TV programs change, at most once per throttle period
        val programsChangesFlow = channelFlow {
            val observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    // onChange is not suspending, so trySend is used; a signal it cannot deliver
                    // is dropped.
                    trySend(Unit)
                }
            }
            application.contentResolver.registerContentObserver(TvContract.Programs.CONTENT_URI, true, observer)
            // The first signal lets combine emit before any program change happens, because
            // combine waits for a value from both flows.
            send(Unit)
            // The observer stays registered until the collector cancels, then awaitClose
            // unregisters it.
            awaitClose { application.contentResolver.unregisterContentObserver(observer) }
        }.flowOn(Dispatchers.IO)
            .throttleFirst(6000L)

        // programs is null here, so buildPlayables keeps the items already on each cached
        // playable.
        playables =
            channelsFlow.combine(programsChangesFlow) { channels, _ ->
                buildPlayables(null, channels, useCache = true)
            }
                .flowOn(Dispatchers.Default)
    }

    @SuppressLint("Recycle")
    suspend fun loadDvbChannels(): List<DvbChannel> {
        // DvbChannelsLoader does blocking reads, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            DvbChannelsLoader(this@DvbChannelRepository).invoke()
        }
    }

    /**
     * Builds the channel playables. If [channels] is null, the channels stored in the database are used.
     * Programs are only attached when [programs] is not empty. If [useCache] is true, the playables
     * are taken from and kept in [playablesById].
     */
    suspend fun buildPlayables(
        programs: List<DvbProgram>?,
        channels: List<DvbChannel>?,
        useCache: Boolean = false
    ): List<Playable> {
        // Programs are grouped by their channelId, which is matched against DvbChannel.channelId
        // and not DvbChannel.id.
        val programMap = programs?.groupBy { program -> program.channelId }
        // Every channel, from the argument or the table, is looked up here by id; one with no
        // match or no channelId is left out of the result.
        val dvbChannelsMap = loadDvbChannels().associateBy { channel -> channel.id }
        val dvbChannels = channels ?: withContext(Dispatchers.IO) {
            SelectedChannelsLoader(this@DvbChannelRepository).invoke()
        }

        return dvbChannels.mapNotNull { channel ->
            val dvbChannel = dvbChannelsMap[channel.id]
            val channelId = dvbChannel?.channelId ?: return@mapNotNull null
            val channelPrograms = programMap?.get(channelId) ?: emptyList()

            // With the cache on, the first object built for a channel id is kept, and later calls
            // don't call toPlayable or channelLogos again for it.
            val playable = if (useCache) {
                playablesById.getOrPut(key = dvbChannel.id) { dvbChannel.toPlayable(channelPrograms.size, channelLogos()) }
            } else {
                dvbChannel.toPlayable(channelPrograms.size, channelLogos())
            }

            // The play href is set on every call to the TvContract channel URI, including on
            // cached objects.
            playable.play = HrefContainer(href = TvContract.buildChannelUri(channelId).toString())

            // Items are replaced only when programs is non-empty, so a channel with no programs in
            // that list has its items cleared. A null or empty list leaves existing items as they
            // are.
            if (!programs.isNullOrEmpty()) {
                (playable.items as MutableList<Playable>?)?.clear()

                channelPrograms.forEach { program ->
                    (playable.items as MutableList<Playable>?)?.add(program.toPlayable(playable))
                }
                // Refreshes the current EPG item after the item list has changed.
                if (playable.channelExtensionsExist) {
                    playable.channelExtensions?.refreshCurrentEpgItemLiveData()
                }
            }

            return@mapNotNull playable
        }
    }

    /**
     * Calling get on the Lazy creates the repository on first use; the result is null when no
     * parameters are cached.
     */
    fun channelLogos(): Map<String, ChannelLogos>? {
        return terminalParametersController.get()
            .loadCachedParameters()
            ?.dvbChannels
    }

    /**
     * Rows are sorted by start time, the order addFillerPrograms expects when it reads the last
     * item. The result is null if the provider returns no cursor.
     */
    fun queryPrograms(uri: Uri): Cursor? {
        return application.contentResolver.query(
            uri,
            DvbProgram.PROJECTION,
            null,
            null,
            "start_time_utc_millis"
        )
    }
}
