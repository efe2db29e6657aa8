/*
 * Playable is one parcelable model that SerializedName-annotated fields fill for channels,
 * programs, episodes and series, with almost every field nullable or defaulted. Its methods derive
 * values from those fields: names from MovieDataObject lists, neighbouring episodes found by
 * flattening seasons, and time-relative text built from startTime, endTime and the current clock.
 * The setup methods write text, tint and visibility straight onto the views they are given. The
 * time checks read a fresh DateTime() on each call, so the same object can answer differently as
 * time passes. The extension properties at the end expose the getters as properties.
 */
package dt.ote.poc.data.entity.middleware.metadata

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.Labels
import dt.ote.poc.data.entity.middleware.common.Season
import dt.ote.poc.data.entity.middleware.common.Status
import dt.ote.poc.data.entity.middleware.profile.Rental
import dt.ote.poc.presentation.view.CornerShapeView
import androidx.core.view.isVisible
import formatting.DurationFormatter
import gr.dorvovik.cosmotetv.android.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover only these constructor properties, and DIFF_CALLBACK relies on
 * that. When the constructor is called without times, startTime and endTime both take the
 * construction instant, which gives a zero-length span.
 */
@Parcelize
data class Playable(
    @field:SerializedName("callSign") val callSign: String? = null,
    @field:SerializedName("genre") var genre: String? = null,
    @field:SerializedName("channelGuid") var channelGuid: String? = null,
    @field:SerializedName("programGuid") var programGuid: String? = null,
    @field:SerializedName("guid") var guid: String? = null,
    @field:SerializedName("logotype") var logotype: String? = null,
    @field:SerializedName("logos") var logos: ChannelLogos? = null,
    @field:SerializedName("items") val items: List<Playable>? = null,
    @field:SerializedName("isBlocked") var isBlocked: Boolean? = null,
    @field:SerializedName("isCatchup") var isCatchup: Boolean? = null,
    @field:SerializedName("isFavorite") var isFavorite: Boolean? = null,
    @field:SerializedName("isSubscribed") var isSubscribed: Boolean? = null,
    @field:SerializedName("isOffer") val isOffer: Boolean? = null,
    @field:SerializedName("isNew") var isNew: Boolean? = false,
    @field:SerializedName("order") var order: Int? = null,
    @field:SerializedName("number") val number: Int? = null,
    @field:SerializedName("now") val program: Playable? = null,
    @field:SerializedName("play") var play: HrefContainer? = null,
    @field:SerializedName("playTrailer") val trailer: HrefContainer? = null,
    @field:SerializedName("associations") var associations: HrefContainer? = null,
    @field:SerializedName("year") val year: Int? = null,
    @field:SerializedName("thumbnail") val thumbnail: String? = null,
    @field:SerializedName("thumbnails") val thumbnails: ImageResolutions? = null,
    @field:SerializedName("wallpapers") val wallpapers: ImageResolutions? = null,
    @field:SerializedName("posters") val posters: ImageResolutions? = null,
    @field:SerializedName("watchlistStatus") var watchlistStatus: WatchStatus? = null,
    @field:SerializedName("status") var status: Status? = null,
    @field:SerializedName("genres") val genres: List<String>? = null,
    @field:SerializedName("details") val details: HrefContainer? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("seriesId") val seriesId: String? = null,
    @field:SerializedName("duration") val duration: Int = 0,
    @field:SerializedName("categories") val categories: List<String>? = null,
    @field:SerializedName("type") val type: ItemType? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("poster") val poster: String? = null,
    val oscar: Boolean? = null,
    val dolby: Boolean? = null,
    val emmy: Boolean? = null,
    val quality: QualityType? = null,
    @field:SerializedName("rating") val rating: RatingType? = null,
    @field:SerializedName("languages") val languages: List<MovieDataObject>? = null,
    val description: String? = null,
    val episodeNumber: String? = null,
    val seasonNumber: String? = null,
    @field:SerializedName("channel") var channel: Playable? = null,
    @field:SerializedName("channelLogotype") val channelLogotype: String? = null,
    @field:SerializedName("startTime") val startTime: DateTime = DateTime(),
    @field:SerializedName("endTime") val endTime: DateTime = DateTime(),
    val expirationDate: DateTime? = null,
    @field:SerializedName("availableForCatchup") val availableForCatchup: Boolean = false,
    @field:SerializedName("isPremiere") val isPremiere: Boolean = false,
    @field:SerializedName("isTVOD") val isTVOD: Boolean = false,
    @field:SerializedName("isLiveEvent") val isLiveEvent: Boolean = false,
    @field:SerializedName("isSubjectToBlackout") val isSubjectToBlackout: Boolean = false,
    @field:SerializedName("directors") val directors: List<MovieDataObject>? = null,
    @field:SerializedName("actors") val actors: List<MovieDataObject>? = null,
    val justPosters: Boolean? = false,
    @field:SerializedName("labels") val labels: Labels? = null,
    @field:SerializedName("countries") val countries: List<MovieDataObject>? = null,
    val related: RelatedContent? = null,
    val seasons: List<Season>? = null,
    val episodes: List<Playable>? = null,
    val singleSeasonSerie: Boolean? = null,
    @field:SerializedName("timeshiftHours") val timeshiftHours: Int? = null,
    @field:SerializedName("catchupHours") val catchupHours: Int? = null,
    val rental: Rental? = null,
    @field:SerializedName("qoe") val qoe: Qoe? = null,
    @field:SerializedName("price") val price: Float? = null,
    @field:SerializedName("isNewEpisode") var isNewEpisode: Boolean? = null,
    @field:SerializedName("downloadable") var downloadable: Boolean? = null,
    var episodeBookmark: Boolean? = false,
    val isDownload: Boolean? = false,
    val seriesTitle: String? = null,
    val dvbProgramType: DvbProgramType? = null,
    val position: Int? = null,
    val isProgram: Boolean? = null,
    val isLive: Boolean? = null,
    val isEntitled: Boolean? = null,
    val castId: String? = null,
    val assetType: String? = null,
    val isAdult: Boolean? = null,
    val flags: List<Int>? = null,

) : Parcelable, BaseResponse() {
    // The value is not written to the parcel, so an unparceled copy computes it again on its first
    // read; lazy means the check runs once per instance.
    @IgnoredOnParcel
    val channelExtensions: ChannelWithEpg? by lazy {
        // Only a CHANNEL or DVB_VIDEO_CHANNEL with a non-null items list gets extensions; every
        // other case yields null.
        if ((type == ItemType.CHANNEL || type == ItemType.DVB_VIDEO_CHANNEL) &&
            items != null
        ) {
            // This flag is set only as a side effect of the first read of channelExtensions, so
            // reading channelExtensionsExist before that returns false even for a channel with
            // items.
            channelExtensionsExist = true
            return@lazy ChannelWithEpg(this, items)
        } else {
            return@lazy null
        }
    }
    // The setter is private, so only the lazy initializer above can raise this flag.
    @IgnoredOnParcel
    var channelExtensionsExist = false
        private set
    // This flag sits in the class body, so it is not parceled and plays no part in equals, which
    // means DIFF_CALLBACK ignores it.
    @IgnoredOnParcel
    var isDeleted = false

    // Flattens the episodes of all seasons in season order and steps offset places from the
    // episode whose guid matches. For seasons [[a,b],[c]], b with offset 1 is index 1+1=2 and
    // gives c across the season boundary; a with offset -1 gives index -1, which getOrNull turns
    // into null. A null guid matches the first episode whose guid is also null.
    private fun getEpisodeByOffset(playable: Playable?, offset: Int): Playable? {
        if (playable == null) return null

        val allEpisodes = seasons?.let { seasons ->
            val arrayList = arrayListOf<Playable>()

            seasons.forEach { season ->
                arrayList.addAll(season.episodes ?: emptyList())
            }

            return@let arrayList
        }

        val currentEpisodeId = allEpisodes?.let { list ->
            list.indexOfFirst { it.guid.equals(playable.guid) }
        }

        // The result is null when there are no seasons or no episode matches, so callers cannot
        // tell those cases apart from the first or last episode.
        return if (currentEpisodeId == null || currentEpisodeId == -1 || allEpisodes == null) {
            null
        } else {
            allEpisodes.getOrNull(currentEpisodeId + offset)
        }
    }

    // Returns null unless status has a seek or a last position is passed; status.seek wins over
    // lastSeekPosition. duration is taken as seconds and the seek as milliseconds: duration 3600
    // and seek 600000 give 3600000-600000 = 3000000 ms, which is 50 minutes.
    fun getBookmarksRemainingTimeText(context: Context, lastSeekPosition: Long? = null): String? {
        if (status?.seek == null && lastSeekPosition == null) return null
        val totalDuration: Long = (duration * 1000).toLong()
        val remainingDuration: Long = totalDuration - (status?.seek ?: lastSeekPosition ?: 0L)
        // standardMinutes truncates, so 2999999 ms counts as 49 minutes and picks the plural for
        // 49.
        val remaining = Duration(remainingDuration).standardMinutes.toInt()
        return context.resources.getQuantityString(R.plurals.remaining_minutes, remaining, remaining)
    }

    // The program length is the gap between the stored start and end, independent of the duration
    // field.
    private fun getDuration2(): Duration {
        return Duration(startTime, endTime)
    }


    // Null for a null or empty list; otherwise the names with null names dropped, so the result
    // can still be empty. The three methods below follow the same rule.
    fun getActorsList(): List<String>? {
        return if (actors.isNullOrEmpty()) {
            null
        } else {
            return actors.mapNotNull { it.name }
        }
    }

    fun getCountriesList(): List<String>? {
        return if (countries.isNullOrEmpty()) {
            null
        } else {
            return countries.mapNotNull { it.name }
        }
    }

    fun getDirectorsList(): List<String>? {
        return if (directors.isNullOrEmpty()) {
            null
        } else {
            return directors.mapNotNull { it.name }
        }
    }

    fun getLanguagesList(): List<String>? {
        return if (languages.isNullOrEmpty()) {
            null
        } else {
            return languages.mapNotNull { it.name }
        }
    }

    fun getGenresList(): List<String>? {
        return genres
    }

    // Passes the raw duration field, in the same seconds unit that getProgramDurationString passes
    // from its time span.
    fun getDurationString(context: Context): String {
        return DurationFormatter.formatDuration(context, duration.toLong())
    }

    // A null guid returns null at once, so unlike getEpisodeByOffset it never matches episodes
    // without a guid. find returns the first match across seasons.
    fun getEpisodeByGuid(guid: String?): Playable? {
        guid ?: return null
        val allEpisodes = seasons?.let { seasons ->
            val arrayList = arrayListOf<Playable>()
            seasons.forEach { season ->
                arrayList.addAll(season.episodes ?: emptyList())
            }
            return@let arrayList
        }

        return allEpisodes?.find { it.guid.equals(guid) }
    }

    fun getNextEpisode(playable: Playable?): Playable? {
        return getEpisodeByOffset(playable, 1)
    }

    fun getPrevEpisode(playable: Playable?): Playable? {
        return getEpisodeByOffset(playable, -1)
    }

    fun getProgramDurationString(context: Context): String {
        return DurationFormatter.formatDuration(context, getDuration2().standardSeconds)
    }

    // Falls back to 0 when there is no rating or the rating has no icon.
    fun getRatingIcon(): Int {
        return rating?.icon ?: 0
    }

    // Picks one of three texts from a single captured now, so all the comparisons see the same
    // instant: before the start it shows the time until the start, during the show it shows the
    // time elapsed or the time left, and after the end it shows how long ago it ended.
    fun getRelativeTimeString(context: Context): String {
        fun getLocalizedTimeString(duration: Duration): String {
            return DurationFormatter.formatDuration(context, duration.standardSeconds)
        }
        val now = DateTime()
        return when {
            now < startTime -> context.getString(
                R.string.pl_starts_in_android,
                getLocalizedTimeString(Duration(now, startTime))
            )
            now >= startTime && now < endTime -> {
                val duration = getDuration2().standardMinutes
                // Despite its name, this holds the minutes elapsed since the start. For
                // 20:00–21:00 at 20:20, 20 < 30 gives the "started ago" text; at 20:40 the
                // "remaining" text shows 20.
                val minutesUntilEnd = Duration(startTime, now).standardMinutes
                // The half uses a float, so for a 45-minute program 22 elapsed minutes is the
                // first half and 23 is the later half.
                if (minutesUntilEnd < duration / 2f) { // first half
                    context.getString(R.string.started_minutes_ago, minutesUntilEnd)
                } else { // later half
                    val remaining = Duration(now, endTime).standardMinutes.toInt()
                    context.resources.getQuantityString(R.plurals.remaining_minutes, remaining, remaining)
                }
            }
            else -> context.getString(R.string.ended_minutes_ago, getLocalizedTimeString(Duration(endTime, now)))
        }
    }

    // The first matching case wins: season and episode, then episode only, then the title used as
    // the episode label; otherwise an empty string.
    fun getSeasonEpisodeNumber(context: Context): String {
        return when {
            seasonNumber != null && episodeNumber != null -> context.getString(R.string.gen_season_indicator) + seasonNumber + " / " + context.getString(R.string.vod_episode) + " " + episodeNumber
            episodeNumber != null -> context.getString(R.string.vod_episode) + " " + episodeNumber
            getFilteredTitle() != null -> context.getString(R.string.vod_episode) + " " + getFilteredTitle()
            else -> ""
        }
    }

    // Wallpapers take precedence; otherwise the poster type of the item type applies, or null when
    // there is no type.
    fun getWallpaperPosterType(): PosterType? {
        return if (wallpapers != null) {
            PosterType.WALLPAPER
        } else {
            type?.posterType
        }
    }

    fun getWallpapersOrThumbnails(): ImageResolutions? {
        return wallpapers ?: thumbnails
    }

    fun getFilteredDescription(): String? {
        return description
    }

    fun getFilteredTitle(): String? {
        return title
    }

    fun getParsedYear(): Int? {
        return year
    }

    fun getPlayType(): ItemType? {
        return type
    }

    // A bookmark means a status carrying a seek position; a status without a seek does not count.
    val isBookmark
        get() = status != null && status?.seek != null

    // True for a catchup program that has already started, whether it is still running or has
    // ended.
    val canShowReplayTvDot: Boolean
        get() = availableForCatchup && type == ItemType.PROGRAM && !isScheduled()

    // The interval is half-open: at exactly endTime this is false, and isPrevious is false too,
    // because it needs now strictly after endTime.
    fun isCurrent(now: DateTime = DateTime()): Boolean {
        return (now >= startTime &&
                now < endTime)
    }


    val isDvbProgram: Boolean
        get() = dvbProgramType != null

    fun isPrevious(): Boolean {
        return DateTime() > endTime
    }

    fun isScheduled(): Boolean {
        return startTime > DateTime()
    }

    // Prints 24-hour hours and minutes in each DateTime's own zone, for example "20:00 - 21:00".
    fun printTime(): String {
        val formatter = DateTimeFormat.forPattern("HH:mm")
        return "${formatter.print(startTime)} - ${formatter.print(endTime)}"
    }

    /** Set award text (Oscars etc) */
    fun setupAwardText(view: TextView?) {
        // A null view does nothing; an Oscar takes precedence over an Emmy when both are set.
        view ?: return
        when {
            oscar == true -> {
                view.text = view.context.getString(R.string.vd_oscar_winner)
                view.visibility = View.VISIBLE
            }
            emmy == true -> {
                view.text = view.context.getString(R.string.vd_emmy_winner)
                view.visibility = View.VISIBLE
            }
            else -> view.visibility = View.GONE
        }
    }

    /** Set text bookmark series passed */
    fun setupBadge(txtBadge: TextView, hideEpisodeTwoDigits: Boolean = false) {
        // When the TextView sits inside a CornerShapeView, visibility is toggled on that parent so
        // the rounded frame hides with it; text and colours always go on the TextView.
        val txtBadgeCornerParent = txtBadge.parent
        val txtBadgeCorner = if (txtBadgeCornerParent is CornerShapeView) txtBadgeCornerParent else txtBadge

        // The first matching case wins: live now, then live upcoming, then premiere, then a
        // bookmarked series, then an episode with season (only when hideEpisodeTwoDigits is set),
        // then an episode alone; otherwise the badge is hidden.
        when {
            isLiveEvent && isCurrent() -> {
                txtBadge.isAllCaps = true
                txtBadge.setText(R.string.gen_live_now)
                txtBadge.backgroundTintList = txtBadge.context.getColorStateList(R.color.live_now_badge_green)
                txtBadge.setTextColor(txtBadge.context.getColor(R.color.white))
                txtBadgeCorner.visibility = View.VISIBLE
            }
            isLiveEvent && isScheduled() -> {
                txtBadge.isAllCaps = true
                txtBadge.setText(R.string.gen_live_coming)
                txtBadge.backgroundTintList = txtBadge.context.getColorStateList(R.color.white)
                txtBadge.setTextColor(txtBadge.context.getColor(R.color.black))
                txtBadgeCorner.visibility = View.VISIBLE
            }
            isPremiere -> {
                txtBadge.isAllCaps = true
                txtBadge.setText(R.string.tv_premiere)
                txtBadge.backgroundTintList = txtBadge.context.getColorStateList(R.color.white)
                txtBadge.setTextColor(txtBadge.context.getColor(R.color.black))
                txtBadgeCorner.visibility = View.VISIBLE
            }
            isBookmark && type == ItemType.SERIES -> {
                // A single-season series, or a bookmark with no season number, shows only the
                // episode number.
                if (singleSeasonSerie == true || status?.episode?.seasonNumber == null) {
                    val seasonEpisodeNumber = status?.episode?.episodeNumber
                    setupNewBadgeOnlyEpisodeText(txtBadge, txtBadgeCorner, seasonEpisodeNumber)
                } else {
                    val seasonNumber = status?.episode?.seasonNumber
                    val episodeNumber = status?.episode?.episodeNumber
                    setupNewBadgeSeasonEpisodeText(txtBadge, txtBadgeCorner, seasonNumber, episodeNumber)
                }
            }
            // Without hideEpisodeTwoDigits, an episode that has both numbers falls through to the
            // next case and shows only the episode.
            episodeNumber != null && seasonNumber != null && hideEpisodeTwoDigits && type == ItemType.EPISODE -> {
                val seasonNumber = seasonNumber
                val episodeNumber = episodeNumber
                setupNewBadgeSeasonEpisodeText(txtBadge, txtBadgeCorner, seasonNumber, episodeNumber)
            }
            episodeNumber != null && type == ItemType.EPISODE -> {
                val episodeNumber = episodeNumber
                setupNewBadgeOnlyEpisodeText(txtBadge, txtBadgeCorner, episodeNumber)
            }
            else -> {
                txtBadgeCorner.visibility = View.GONE
            }
        }
    }

    /** Set episode number only (season not printed) */
    private fun setupNewBadgeOnlyEpisodeText(txtBadge: TextView, txtBadgeCorner: View?, episode: String?) {
        // The text is always set, but the badge is shown only when an episode number exists.
        txtBadge.isAllCaps = false
        val seasonEpisodeNumber = txtBadge.context.getString(R.string.gen_episode_idicator) + episode
        txtBadge.text = seasonEpisodeNumber
        txtBadge.backgroundTintList = txtBadge.context.getColorStateList(R.color.white)
        // black text on the white tint
        txtBadge.setTextColor(txtBadge.context.getColor(R.color.black))
        txtBadgeCorner?.isVisible = episode != null
    }

    /** Set season - episode number (episode number smaller) */
    private fun setupNewBadgeSeasonEpisodeText(txtBadge: TextView, txtBadgeCorner: View?, season: String?, episode: String?) {
        // The episode part is drawn at 0.75 size. With a season part of length 3 and an episode
        // part of length 4, the span covers indices 3 to 7.
        txtBadge.isAllCaps = false
        val seasonNumber = txtBadge.context.getString(R.string.gen_season_indicator) + season
        val episodeNumber = txtBadge.context.getString(R.string.gen_episode_idicator) + episode
        val seasonAndEpisodeText = "$seasonNumber$episodeNumber"
        // The SPANNABLE buffer type makes the TextView keep a Spannable, which is what lets the
        // cast on the next line succeed and the span be applied afterwards.
        txtBadge.setText(SpannableString(seasonAndEpisodeText), TextView.BufferType.SPANNABLE)
        val str = txtBadge.text as Spannable
        str.setSpan(RelativeSizeSpan(0.75f), seasonNumber.length, episodeNumber.length + seasonNumber.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        txtBadge.backgroundTintList = txtBadge.context.getColorStateList(R.color.white)
        // black text on the white tint
        txtBadge.setTextColor(txtBadge.context.getColor(R.color.black))
        // Unlike the episode-only form, this badge is always shown.
        txtBadgeCorner?.isVisible = true
    }

    fun setupImgQuality(imgQuality: ImageView) {
        QualityTypeKt.setupImgQuality(this.quality, imgQuality)
    }

    // A null view returns early, because txtBadgeCorner is then null. Order matters: a new,
    // non-bookmarked episode wins, then a series, and only then isNew, so a new series that is not
    // bookmarked shows the series label rather than the "new" one.
    fun setupNewBadge(view: TextView?, hideOnSeries: Boolean = false) {
        val txtBadgeCornerParent = view?.parent
        val txtBadgeCorner = if (txtBadgeCornerParent is CornerShapeView) txtBadgeCornerParent else view

        txtBadgeCorner ?: return
        when {
            isNewEpisode == true && !isBookmark -> {
                view?.setText(R.string.gen_new_episode)
                txtBadgeCorner.visibility = View.VISIBLE
            }
            type == ItemType.SERIES  -> {
                // A series badge is hidden when the caller asks for it or when the series has a
                // bookmark, since setupBadge shows the episode for that bookmark.
                if (hideOnSeries || isBookmark) {
                    txtBadgeCorner.visibility = View.GONE
                } else {
                    view?.setText(R.string.gen_series)
                    txtBadgeCorner.visibility = View.VISIBLE
                }
            }
            isNew == true -> {
                view?.setText(R.string.gen_new)
                txtBadgeCorner.visibility = View.VISIBLE
            }
            else -> txtBadgeCorner.visibility = View.GONE
        }
    }

    // An offer takes precedence over a price; a price of zero, a negative price or no price hides
    // the badge. The two texts use different sizes, 10 and 12 in scaled pixels.
    fun setupOfferText(offerBadge: TextView) {
        when {
            isOffer == true -> {
                offerBadge.text = offerBadge.context.getString(R.string.vd_offer)
                offerBadge.visibility = View.VISIBLE
                offerBadge.textSize = 10f
            }
            price != null && price > 0 -> {
                offerBadge.text = offerBadge.context.getString(R.string.rent_price, price)
                offerBadge.visibility = View.VISIBLE
                offerBadge.textSize = 12f
            }
            else -> offerBadge.visibility = View.GONE
        }
    }

    /** Set progress bar from the watch status, or else from the start and end time */
    fun setupProgressBar(progressBar: ProgressBar) {
        try {
            // Logging runs only when a Timber tree is planted, so toString is not built for
            // nothing.
            if (Timber.treeCount() > 0) {
                Timber.d("Setting progress for: $this")
            }

            // With a status the bar is a percentage out of 100 from status.progress; a missing
            // progress still shows the bar, at 0.
            if (status != null) {
                progressBar.max = 100
                progressBar.progress = status?.progress?.toInt() ?: 0
                progressBar.visibility = View.VISIBLE
            } else {
                // The max must be set before the progress, because ProgressBar clamps progress to
                // the current max. For 20:00–21:00 at 20:15 the max is 3600000 and the progress
                // 900000, so the bar is shown. Before the start a negative progress clamps to 0,
                // and after the end it clamps to max; both cases hide the bar.
                progressBar.max = (endTime.millis - startTime.millis).toInt()
                progressBar.progress = (System.currentTimeMillis() - startTime.millis).toInt()
                progressBar.visibility = if (progressBar.progress < progressBar.max && progressBar.progress != 0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Only the title is printed, which keeps the progress log line short.
    override fun toString(): String {
        return "Playable(title=${getFilteredTitle()})"
    }

    // Parcelize writes the fields; 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Both checks use full data-class equality, so a change to any constructor field makes
         * DiffUtil treat the entry as a removed item plus an inserted one, not as an updated item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Playable>() {
            override fun areItemsTheSame(oldItem: Playable, newItem: Playable): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Playable, newItem: Playable): Boolean {
                return oldItem == newItem
            }
        }
    }
}

/** Property form of getFilteredTitle(), as the player code reads it. */
val Playable.filteredTitle: String? get() = getFilteredTitle()

/** Property forms of Playable's getters/checks, as the player screens read them. */
val Playable.parsedYear: Int? get() = getParsedYear()
val Playable.genresList: List<String>? get() = getGenresList()
val Playable.filteredDescription: String? get() = getFilteredDescription()
val Playable.ratingIcon: Int get() = getRatingIcon()
val Playable.actorsList: List<String>? get() = getActorsList()
val Playable.directorsList: List<String>? get() = getDirectorsList()
val Playable.countriesList: List<String>? get() = getCountriesList()
/**
 * These two read the clock on each access, so successive reads of the same object can differ.
 */
val Playable.isPrevious: Boolean get() = isPrevious()
val Playable.isScheduled: Boolean get() = isScheduled()
