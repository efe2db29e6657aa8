/*
 * Binds Playable schedule entries into program rows that show the start time, poster, title, year
 * and genres, rating, duration, description and badge. As a ListAdapter driven by
 * Playable.Companion.DIFF_CALLBACK, it takes new lists through submitList, and the diff decides
 * which rows are rebound. The program that is current is highlighted with a progress bar, a
 * stroke, a "now" label and a watch-live button, and earlier programs can be faded.
 * ProgramViewHolder looks up every view once and attaches its click listeners. The views it
 * declares as nullable may be absent from the inflated layout and are skipped through safe calls.
 */
package app.epg.ribbon

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import images.loadImage
import app.settings.channels.ActionClickListener
import app.tasks.WatchLiveClickListener
import app.ui.listeners.ControlClickListener
import app.ui.listeners.RowClickListener
import app.ui.util.getColorInt
import app.ui.util.getThemeColor
import app.util.AppUtils
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.MultipleStringsTextView
import gr.dorvovik.cosmotetv.android.R
import views.setVisible
class ProgramListAdapter(
    val listener: PlayRequester,
    val dimPrevious: Boolean
) : ListAdapter<Playable, RecyclerView.ViewHolder>(Playable.Companion.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is a single view type, and the row is inflated without being attached to the
        // parent.
        return ProgramViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tv_guide_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ProgramViewHolder.
        val holder = holder as ProgramViewHolder
        getItem(position)?.let { item ->
            holder.blackoutText.isVisible = item.isSubjectToBlackout
            holder.hoursText.text = String.format("%02d", item.startTime.hourOfDay)
            holder.minutesText.text = String.format("%02d", item.startTime.minuteOfHour)
            holder.posterImage.loadImage(item.thumbnails?.largestImage)
            // The replay dot shows only for catch-up items that are not scheduled. INVISIBLE keeps
            // its space, so the row layout does not shift.
            holder.replayDot.visibility = if (item.availableForCatchup && !item.isScheduled()) VISIBLE else INVISIBLE
            holder.nameText.text = item.getFilteredTitle()
            // Cleared first because a recycled holder still holds the strings added for its
            // previous item.
            holder.yearGenreText.clear()
            item.getParsedYear()?.toInt()?.toString()?.also { year -> holder.yearGenreText.add(year) }
            // Because the safe call stops before also, add runs even when there is no genre list,
            // and it receives null.
            item.getGenresList()?.joinToString().also { genresList -> holder.yearGenreText.add(genresList) }
            holder.ratingIcon?.setImageResource(item.getRatingIcon())
            // Duration is always added. For the program that is current, the relative time string
            // follows it.
            holder.durationText?.run {
                clear()
                add(item.getDurationString(context))
                if (item.isCurrent()) add(item.getRelativeTimeString(context))
            }
            holder.descriptionText?.text = item.getFilteredDescription()
            val textColor = if (item.isCurrent()) holder.secondaryColor else holder.primaryTextColor
            // Earlier programs fade to 30% opacity only when dimPrevious is false.
            val alpha = if (item.isPrevious() && !dimPrevious) 0.3f else 1f
            holder.hoursText.setTextColor(textColor)
            holder.minutesText.setTextColor(textColor)
            holder.hoursText.alpha = alpha
            holder.minutesText.alpha = alpha
            if (item.isCurrent()) {
                // Max is the program length and progress is the time elapsed, both in
                // milliseconds. For a 60-minute program that started 15 minutes ago, that gives
                // 3,600,000 and 900,000, so the bar is a quarter full.
                holder.progressBar.max = (item.endTime.millis - item.startTime.millis).toInt()
                holder.progressBar.progress = (System.currentTimeMillis() - item.startTime.millis).toInt()
                holder.nowText.visibility = VISIBLE
                holder.progressBar.visibility = VISIBLE
                holder.cardView.strokeWidth = AppUtils.dpToPx(2)
                // Only rows whose layout has a description view get the tinted background and the
                // 8dp card elevation.
                if (holder.descriptionText != null) {
                    holder.itemView.setBackgroundColor(holder.dimmedSecondaryColor)
                    holder.cardView.cardElevation = AppUtils.dpToPx(8).toFloat()
                }
                holder.watchLiveButton?.setVisible(true)
                holder.fasaBackground?.setVisible(true)
                // The current program shows a replay icon with circle_button_padding, and other
                // programs show a play arrow with circle_play_button_padding.
                holder.replayButton?.setImageResource(R.drawable.ic_replay)
                holder.replayButton?.run {
                    resources.getDimensionPixelSize(R.dimen.circle_button_padding)
                        .let { padding -> setPadding(padding, padding, padding, padding) }
                }
            } else {
                // Resets everything the current-program branch sets, which a recycled holder would
                // otherwise keep.
                holder.nowText.visibility = GONE
                holder.progressBar.visibility = GONE
                holder.cardView.strokeWidth = 0
                if (holder.descriptionText != null) {
                    // Removing the background undoes the dimmed secondary tint.
                    holder.itemView.background = null
                    holder.cardView.cardElevation = 0f
                }
                holder.watchLiveButton?.setVisible(false)
                holder.fasaBackground?.setVisible(false)
                holder.replayButton?.setImageResource(R.drawable.ic_play_arrow_white)
                holder.replayButton?.run {
                    resources.getDimensionPixelSize(R.dimen.circle_play_button_padding)
                        .let { padding -> setPadding(padding, padding, padding, padding) }
                }
            }
            // The replay button shows only for current or earlier programs that are available for
            // catch-up.
            holder.replayButton?.setVisible((item.isCurrent() || item.isPrevious()) && item.availableForCatchup)
            item.setupBadge(holder.badgeText)
        }
    }

    inner class ProgramViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views declared non-null are required: if the layout lacks one, the null from
         * findViewById makes construction of the holder fail.
         */
        val hoursText: TextView = itemView.findViewById(R.id.txtHours)
        val minutesText: TextView = itemView.findViewById(R.id.txtMinutes)
        val cardView: MaterialCardView = itemView.findViewById(R.id.cvProgramDetails)
        val posterImage: ImageView = itemView.findViewById(R.id.imgPoster)
        /**
         * Nullable views may be missing from the layout, and binding then skips them.
         */
        val fasaBackground: View? = itemView.findViewById(R.id.bgFasa)
        val replayDot: ImageView = itemView.findViewById(R.id.imgReplayTvDot)
        val nameText: TextView = itemView.findViewById(R.id.txtName)
        val yearGenreText: MultipleStringsTextView = itemView.findViewById(R.id.txtYearGenre)
        val ratingIcon: ImageView? = itemView.findViewById(R.id.imgRating)
        val durationText: MultipleStringsTextView? = itemView.findViewById(R.id.txtDurationStartedAgo)
        val nowText: TextView = itemView.findViewById(R.id.txtNow)
        val badgeText: TextView = itemView.findViewById(R.id.txtBadge)
        val progressBar: ProgressBar = itemView.findViewById(R.id.pbProgress)
        val blackoutText: TextView = itemView.findViewById(R.id.txtBlackout)
        val descriptionText: TextView? = itemView.findViewById(R.id.txtDescription)
        val watchLiveButton: ImageButton? = itemView.findViewById(R.id.btnWatchLive)
        val replayButton: ImageButton? = itemView.findViewById(R.id.btnReplay)
        val infoButton: ImageButton? = itemView.findViewById(R.id.btnInfo)
        /**
         * Colors are resolved once per holder, not on each bind.
         */
        val primaryTextColor: Int = getColorInt(itemView.context, R.color.textColorPrimary)
        val secondaryColor: Int = itemView.context.getThemeColor(R.attr.colorSecondary)
        // Secondary color with its alpha set to 51 (20% opacity)
        val dimmedSecondaryColor: Int = Color.argb(51, Color.red(secondaryColor), Color.green(secondaryColor), Color.blue(secondaryColor))

        /**
         * The last pipe in the year and genre text is shown only when a rating icon follows it.
         * Each click listener is given this holder.
         */
        init {
            yearGenreText.setShowLastPipe(ratingIcon != null)
            infoButton?.setOnClickListener(RowClickListener(this))
            watchLiveButton?.setOnClickListener(WatchLiveClickListener(this))
            replayButton?.setOnClickListener(ControlClickListener(this))
            itemView.setOnClickListener(ActionClickListener(this))
        }
    }
}
