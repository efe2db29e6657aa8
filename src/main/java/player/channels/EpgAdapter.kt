/*
 * Binds a day's programme listings into cards that show a poster, a start time and playback
 * controls for whichever item is focused. A ListAdapter diffs submitted lists with
 * Playable.DIFF_CALLBACK. Each bind first resets the holder, then shows controls according to
 * whether the focused programme is past, current or scheduled, and whether the adapter runs inside
 * the player. The fields currentFocus, previousFocus, focusedPlayable and playingPlayable are set
 * from outside and only read here, so they take effect on the next bind.
 */
package player.channels

import dt.ote.poc.data.entity.middleware.metadata.isPrevious
import dt.ote.poc.data.entity.middleware.metadata.isScheduled
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ItemClickListener
import app.flow.throttle.load
import app.ui.listeners.ActionClickListener
import app.ui.listeners.ClickHandler
import app.clicks.EpgLiveClickListener as ProfileClickListener
import app.ui.util.getColorInt
import app.ui.util.getThemeColor
import com.google.android.material.card.MaterialCardView
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import org.joda.time.format.DateTimeFormat

class EpgAdapter(val callback: ChannelClickListener, private val inPlayer: Boolean) : ListAdapter<Playable, EpgAdapter.EpgViewHolder>(Playable.DIFF_CALLBACK) {

    /**
     * Caches the row's views and hands the holder itself to four click listeners, one each for the
     * row, play, start-over and watch-live buttons.
     */
    inner class EpgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.imgPoster)
        val timeText: TextView = view.findViewById(R.id.txtTime)
        val card: MaterialCardView = view.findViewById(R.id.cvEpgItem)
        val infoText: TextView = view.findViewById(R.id.txtInfo)
        val progressBar: ProgressBar = view.findViewById(R.id.pbProgress)
        val controlsOverlay: View = view.findViewById(R.id.bgControlsOverlay)
        val playButton: ImageButton = view.findViewById(R.id.btnPlay)
        val startOverButton: ImageButton = view.findViewById(R.id.btnStartover)
        val watchLiveButton: ImageButton = view.findViewById(R.id.btnWatchLive)
        init {
            view.context.resources.getDimensionPixelSize(R.dimen.posterCornerRadius)
            view.setOnClickListener(ItemClickListener(this))
            playButton.setOnClickListener(ActionClickListener(this))
            startOverButton.setOnClickListener(ClickHandler(this))
            watchLiveButton.setOnClickListener(ProfileClickListener(this))
        }

        /**
         * Reads adapterPosition at call time so it follows moves in the list, but it is only
         * meaningful while the holder is bound to a position.
         */
        fun getPlayable() : Playable {
            return getItem(adapterPosition)
        }

        /**
         * Called at the start of every bind so a recycled holder never keeps controls left over
         * from the item it showed before.
         */
        fun hideControls() {
            playButton.isVisible = false
            startOverButton.isVisible = false
            watchLiveButton.isVisible = false
            infoText.isVisible = false
            progressBar.isVisible = false
        }
    }
    /**
     * Compared with previousFocus when the focused item is on air: if they differ, or the adapter
     * is in the player, buttons show; if equal, a now-playing label and progress bar show instead.
     */
    var currentFocus: Int? = null
    var previousFocus: Int? = null
    /**
     * Prints the 24-hour start time, for example 21:05.
     */
    private val timeFormatter = DateTimeFormat.forPattern("HH:mm")
    /**
     * Matched by guid, not by object, so a fresh copy of the same programme stays focused.
     */
    var focusedPlayable: Playable? = null
    /**
     * Only used in the player: the focused item with this guid shows just the now-playing label.
     */
    var playingPlayable: Playable? = null
    /** Position of the channel whose programmes this row shows (set by the channels fragment). */
    var channelPosition: Int = -1
    /** Index of the restored channel in the channel list, -1 when it was not found. */
    var selectedChannelIndex: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpgViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_epgitem_player, parent, false)
        return EpgViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpgViewHolder, position: Int) {
        val epgItem = currentList[position]
        // The first row has no predecessor, so previousItem is null at position 0.
        val previousItem: Playable? = if (position - 1 >= 0) {
            getItem(position - 1)
        } else {
            null
        }
        val isFocused = epgItem.guid == focusedPlayable?.guid
        holder.poster.load(epgItem.thumbnails?.largestImage)
        holder.timeText.text = timeFormatter.print(epgItem.startTime)
        // The start time is highlighted for the programme on air and for the one after it. With a
        // current 20:00–21:00 show, the next row's 21:00 is coloured too.
        if (epgItem.isCurrent() || previousItem?.isCurrent() == true) {
            holder.timeText.setTextColor(holder.timeText.context.getThemeColor(R.attr.colorSecondary))
        } else {
            holder.timeText.setTextColor(getColorInt(holder.timeText.context, R.color.white))
        }
        // A zero measure spec is unspecified, so measuredWidth is the text's natural width.
        holder.timeText.measure(0, 0)
        // Shifts the label left by half its width plus the card's left content padding; a 40 px
        // label with 8 px padding gets translationX -28.
        holder.timeText.translationX = 0 - holder.timeText.measuredWidth / 2f - holder.card.contentPaddingLeft
        holder.hideControls()
        // A focused item that matches none of the three states keeps every control hidden.
        if (isFocused) {
            when {
                epgItem.isPrevious -> {
                    holder.playButton.isGone = !epgItem.availableForCatchup
                    holder.infoText.isGone = true
                    holder.progressBar.isGone = true
                }
                epgItem.isCurrent() -> {
                    if (previousFocus != currentFocus || inPlayer) {
                        holder.startOverButton.isGone = !epgItem.availableForCatchup
                        holder.watchLiveButton.isVisible = true
                        holder.infoText.isGone = true
                    } else {
                        holder.infoText.setText(R.string.home_now_playing)
                        // Max is the programme length in milliseconds and progress the time
                        // elapsed since it started: 15 minutes into a 60-minute show gives 900000
                        // of 3600000.
                        holder.progressBar.max = (epgItem.endTime.millis - epgItem.startTime.millis).toInt()
                        holder.progressBar.progress = (System.currentTimeMillis() - epgItem.startTime.millis).toInt()
                        holder.infoText.isVisible = true
                        holder.progressBar.isVisible = true
                    }
                }
                epgItem.isScheduled -> {
                    holder.infoText.text = epgItem.getRelativeTimeString(holder.infoText.context)
                    holder.infoText.isVisible = true
                    holder.progressBar.isGone = true
                }
            }
            // Runs after the state branches so it overrides whatever controls they showed.
            if (inPlayer && playingPlayable?.guid == epgItem.guid) {
                holder.hideControls()
                holder.infoText.setText(R.string.home_now_playing)
                holder.infoText.isVisible = true
            }
        }
        // The dark overlay appears only behind a visible button, not behind the info label or
        // progress bar.
        holder.controlsOverlay.isVisible = holder.playButton.isVisible ||
                holder.startOverButton.isVisible ||
                holder.watchLiveButton.isVisible
        // Both branches set a colour because a recycled card would otherwise keep a white stroke
        // from a previously focused item.
        val stroke = if (isFocused) {
            R.color.white
        } else {
            R.color.transparent
        }
        holder.card.strokeColor = getColorInt(holder.itemView.context, stroke)
    }
}
