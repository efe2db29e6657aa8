/*
 * Holds the player screen's state in LiveData: the playable, the play type, the selected title and
 * the player hrefs. updateHrefs reads the current playable and play type, expands the ribbons and
 * catchup URL templates, and publishes the result to playerHrefsLiveData; a switchMap turns that
 * into playerContentLiveData. The selected title is switchMapped the same way into next/previous
 * resources, and both derived streams are registered with Dialogs at construction. So that
 * updateHrefs sees the new values, setPlayable and setPlayType must be called before it.
 */
package app.playback

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.associations.ResourceViewModel
import app.content.DvbChannelRepository
import app.request.NextAndPrevRequest
import app.request.PlayableRequest
import app.request.PlayerContentRequest
import com.damnhandy.uri.template.UriTemplate
import dialogs.Dialogs
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import org.joda.time.DateTime

class PlayerViewModel(
    val getPlayerContentUseCase: PlayerContentRequest,
    val getMovieUseCase: PlayableRequest,
    @JvmField val nextAndPrevRequest: NextAndPrevRequest,
    private val dvbChannelRepository: dagger.Lazy<DvbChannelRepository>
) : ResourceViewModel() {

    /**
     * This is the source of the playerContentLiveData switchMap, and in this class only
     * updateHrefs writes it.
     */
    val playerHrefsLiveData = androidx.lifecycle.MutableLiveData<PlayerHrefs?>()

    private val selectedTitleLiveData = androidx.lifecycle.MutableLiveData<String?>()

    val playableMutableLazy: androidx.lifecycle.MutableLiveData<Playable?> by lazy(MutableLiveDataFactory.INSTANCE as () -> androidx.lifecycle.MutableLiveData<Playable?>)

    val playTypeMutableLazy: androidx.lifecycle.MutableLiveData<PlayType> by lazy(MutableLiveDataFactory.INSTANCE as () -> androidx.lifecycle.MutableLiveData<PlayType>)

    private val playableLiveDataLazy: androidx.lifecycle.MutableLiveData<Playable?> by lazy(LazyModelTwo(this) as () -> androidx.lifecycle.MutableLiveData<Playable?>)

    private val playTypeLiveDataLazy: androidx.lifecycle.MutableLiveData<PlayType> by lazy(LazyModelOne(this) as () -> androidx.lifecycle.MutableLiveData<PlayType>)

    @JvmField
    val playerContentLiveData: LiveData<Resource<PlayerContent>> = playerHrefsLiveData.switchMap { PlayerHrefsMapper<PlayerHrefs?, Any>(this).apply(it) as LiveData<Resource<PlayerContent>> }
    @JvmField
    val selectedTitleLiveDataMerged: LiveData<Resource<NextAndPrev>> = selectedTitleLiveData.switchMap { LiveDataMapper<String?, Any>(this).apply(it) as LiveData<Resource<NextAndPrev>> }

    init {
        // Registering at construction means both streams are handed to Dialogs before any screen
        // observes them.
        Dialogs.registerLiveData(playerContentLiveData, selectedTitleLiveDataMerged)
    }

    /**
     * Failures of this model's own requests (the suspension check, load). BasePlayerFragment
     * observes it: a suspended subscription stops the active player, then the error is handled.
     */
    val errorLiveData = androidx.lifecycle.MutableLiveData<Exception?>()

    /** GETs the suspension href; a failure (MissingDataException "SuspendedSubscription") goes to errorLiveData. */
    suspend fun checkSuspension(href: String) {
        try {
            // The result is thrown away, because only a thrown failure matters here.
            getMovieUseCase.withHref(href).execute()
        } catch (exception: Exception) {
            errorLiveData.value = exception
        }
    }

    /** Loads the playable the id names (the request's href) and publishes it through setPlayable. */
    fun load(id: String?) {
        // viewModelScope runs on the main dispatcher, so the value writes in setPlayable and
        // errorLiveData happen on the main thread, and the job is cancelled when the model is
        // cleared.
        viewModelScope.launch {
            try {
                setPlayable(getMovieUseCase.withHref(id).execute())
            } catch (exception: Exception) {
                errorLiveData.value = exception
            }
        }
    }

    fun buildRibbonsUrl(ribbonsHref: String?, callsign: String?, start: DateTime, end: DateTime): String {
        // The from and to values are epoch seconds taken from milliseconds by integer division.
        // For example, 1,700,000,000,999 ms becomes 1,700,000,000. Values set for names the
        // template doesn't contain do not appear in the expansion.
        val ribbonsGetUrl = UriTemplate.fromTemplate(ribbonsHref)
        ribbonsGetUrl.set("callSign", callsign)
        ribbonsGetUrl.set("from", start.millis / 1000L)
        ribbonsGetUrl.set("to", end.millis / 1000L)
        return ribbonsGetUrl.expand()
    }

    fun setPlayType(playType: PlayType) {
        // The write is skipped when getPlayTypeLiveData already holds an equal value, so an equal
        // value doesn't trigger a new emission.
        if (getPlayTypeLiveData().value != playType) {
            playTypeMutableLazy.value = playType
        }
    }

    fun setPlayable(playable: Playable?) {
        if (getPlayableLiveData().value != playable) {
            playableMutableLazy.value = playable
        }
    }

    fun setSelectedTitle(title: String?) {
        // The write happens only on change, because each write re-runs the next/previous
        // switchMap.
        if (selectedTitleLiveData.value != title)
            selectedTitleLiveData.value = title
    }

    fun getPlayTypeLiveData(): androidx.lifecycle.MutableLiveData<PlayType> {
        return playTypeLiveDataLazy
    }

    fun getPlayableLiveData(): androidx.lifecycle.MutableLiveData<Playable?> {
        return playableLiveDataLazy
    }

    /**
     * Returns true only when a new hrefs value was published. It returns false for null hrefs, a
     * null ribbons href, an unchanged non-null episodes href, or rebuilt hrefs equal to the
     * current ones.
     */
    fun updateHrefs(hrefs: PlayerHrefs?): Boolean {
        var changed = false
        val currentHrefs = playerHrefsLiveData.value
        val playable = getPlayableLiveData().value
        val playType = getPlayTypeLiveData().value

        if (hrefs != null && hrefs.playerRibbonsHref != null) {
            var playerRibbonsHref = hrefs.playerRibbonsHref
            val playableType = playable?.type
            if (playable != null && playableType != null) {
                // Playable types not listed below, and a missing playable or type, leave the
                // ribbons href as the unexpanded template.
                when (playableType) {
                    ItemType.PROGRAM -> {
                        if (playable.channel?.type == ItemType.DVB_VIDEO_CHANNEL) {
                            // For a program on a DVB channel, the window collapses to the start of
                            // the current hour. At 14:37:52.500, both from and to become
                            // 14:00:00.000, so both carry the same second.
                            val now = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                            playerRibbonsHref = buildRibbonsUrl(playerRibbonsHref, playable.channel?.callSign, now, now)
                        } else {
                            // Other programs use their own start and end times as the window.
                            playerRibbonsHref = buildRibbonsUrl(playerRibbonsHref, playable.channel?.callSign, playable.startTime, playable.endTime)
                        }
                    }
                    ItemType.CHANNEL -> {
                        val now = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                        playerRibbonsHref = buildRibbonsUrl(playerRibbonsHref, playable.callSign, now, now)
                    }
                    ItemType.DVB_VIDEO_CHANNEL -> {
                        val now = DateTime().withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                        playerRibbonsHref = buildRibbonsUrl(playerRibbonsHref, playable.callSign, now, now)
                    }
                    else -> {}
                }
            }
            // When the incoming episodes href is non-null and equal to the current one, nothing is
            // rebuilt or published, even if the ribbons or catchup hrefs differ.
            if (hrefs.playerEpisodesHref == null || hrefs.playerEpisodesHref != currentHrefs?.playerEpisodesHref) {
                var catchupHref: String? = null
                // A catchup URL is built only for CATCHUP or STARTOVER play of a PROGRAM.
                // Otherwise catchupHref stays null and the copy below drops any incoming one.
                if (hrefs.catchupHref != null && (playType == PlayType.CATCHUP || playType == PlayType.STARTOVER) && playable?.type == ItemType.PROGRAM) {
                    catchupHref = buildRibbonsUrl(hrefs.catchupHref, playable.channel?.callSign, playable.startTime, playable.endTime)
                }

                val newHrefs = hrefs.copy(playerRibbonsHref = playerRibbonsHref, catchupHref = catchupHref)
                // copy implies a data class, so this compares field by field and a rebuilt but
                // identical value is not re-emitted.
                changed = currentHrefs != newHrefs
                if (changed) {
                    playerHrefsLiveData.value = newHrefs
                }
            }
        }
        return changed
    }
}

/** Property form of getPlayableLiveData(), as the Kotlin screens read it. */
val PlayerViewModel.playableLiveData: androidx.lifecycle.MutableLiveData<Playable?> get() = getPlayableLiveData()
