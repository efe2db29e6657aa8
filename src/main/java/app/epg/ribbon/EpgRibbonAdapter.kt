/*
 * Shows a vertical list of days in which each row holds a horizontal nested list of a day's
 * playables. Binding titles the row, gives the day's playables to the row's inner adapter, then
 * either restores a saved scroll state or scrolls to the current programme. Recycling saves the
 * inner layout manager's state, but only for days already recorded in initializedDays, so the
 * first bind of a day always scrolls to its current item. Every row's inner list shares one view
 * pool, and clearStoredPositions resets both the saved states and the recorded days.
 */
package app.epg.ribbon

import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.associations.SpacingItemDecoration
import app.associations.StartSnapHelper
import app.settings.language.LanguageDiffCallback
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import logging.Logger2
import org.joda.time.Interval
import org.joda.time.LocalDate
import player.channels.ReplayTvDay

class EpgRibbonAdapter(
    private val itemHeight: Int,
    private var onPlayableClick: (Playable, Int) -> Unit
) : ListAdapter<ReplayTvDay, EpgRibbonAdapter.DayViewHolder>(LanguageDiffCallback(1) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ReplayTvDay>) {

    /**
     * Saved inner-list layout states keyed by adapter position. onViewRecycled writes them and
     * onBindViewHolder reads them back.
     */
    private val scrollStates = SparseArray<Parcelable>()
    /**
     * Intervals of days bound at least once. A saved state is applied only when the day's interval
     * is in this set.
     */
    private val initializedDays = mutableSetOf<Interval>()
    /**
     * Shared by every row's inner list, so playable item views can be reused across different
     * days.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()

    /** Forgets every day row's saved scroll position, so a new list starts each day at its current programme. */
    fun clearStoredPositions() {
        scrollStates.clear()
        initializedDays.clear()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)
        val playables = day.epgItems

        val context = holder.dayTitle.context
        val dayStart = day.interval.start
        // The day's start date is compared with the current local date. A day starting today or
        // one day either side gets a word label. Any other day falls to the else branch and is
        // formatted with the pattern "EEE dd/MM".
        val today = LocalDate()
        val yesterday = today.minusDays(1)
        val tomorrow = today.plusDays(1)
        val dayTitle = when (val startTimeDate = dayStart.toLocalDate()) {
            yesterday -> context.getString(R.string.gen_yesterday)
            today -> context.getString(R.string.gen_today)
            tomorrow -> context.getString(R.string.gen_tomorrow)
            else -> startTimeDate.toString("EEE dd/MM")
        }
        holder.dayTitle.text = dayTitle

        // The inner list is replaced as a whole, so the following full notify redraws every item.
        holder.itemsAdapter.playables = playables
        holder.itemsAdapter.notifyDataSetChanged()
        holder.epgList.setVisibility(View.VISIBLE)

        // Looked up by adapter position, the same key onViewRecycled stores under.
        val savedState = scrollStates[holder.adapterPosition]
        // restore scroll position only if we have a saved state AND it's not the first time populating this item
        if (savedState != null && initializedDays.contains(day.interval)) {
            if (Logger2.loggerCount() > 0) {
                Logger2.log(
                    null as Throwable?,
                    "Day ${day.interval} has stored scroll position: $savedState"
                )
            }
            holder.epgList.layoutManager?.onRestoreInstanceState(savedState)
        } else {
            // indexOfFirst returns -1 when no playable is current. The clamp below then turns that
            // into 0, so the row starts at its first item.
            val current = playables.indexOfFirst { it.isCurrent() }
            if (Logger2.loggerCount() > 0) {
                Logger2.log(
                    null as Throwable?,
                    "Day ${day.interval} has no stored scroll position. Scrolling to $current"
                )
            }
            val index = if (current < 0) 0 else current
            (holder.epgList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            // Recording the day lets a later bind restore the state saved on recycle instead of
            // jumping back to the current programme.
            initializedDays.add(day.interval)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ribbon_replay_tv, parent, false)
        val holder = DayViewHolder(view)
        // The decoration is added once per created holder rather than per bind, so spacing does
        // not stack up when a holder is rebound.
        val margin = parent.context.resources.getDimensionPixelSize(R.dimen.tv_guide_item_spacing)
        holder.epgList.addItemDecoration(SpacingItemDecoration(margin))
        return holder
    }

    override fun onViewRecycled(holder: DayViewHolder) {
        // adapterPosition is -1 once the holder no longer maps to an item. The range check skips
        // that and any position past the end before getItem is called.
        if (holder.adapterPosition in 0..<itemCount) {
            val day = getItem(holder.adapterPosition)
            // Only days that were positioned on a bind get their state saved.
            if (initializedDays.contains(day.interval)) {
                val state = holder.epgList.layoutManager?.onSaveInstanceState()
                if (Logger2.loggerCount() > 0) {
                    Logger2.log(
                        null as Throwable?,
                        "Saving scroll position for channel ${day.interval}: $state"
                    )
                }
                scrollStates.put(holder.adapterPosition, state)
            }
        }
    }

    /**
     * Declared inner so it can read the adapter's onPlayableClick, itemHeight and sharedViewPool.
     */
    inner class DayViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayTitle: TextView = view.findViewById(R.id.txtDay)
        val epgList: RecyclerView = view.findViewById(R.id.lstEpgItems)
        val itemsAdapter = EpgListAdapter(onPlayableClick, true)

        init {
            // The shared pool is set before the adapter is attached. The row height is then fixed
            // to the itemHeight given to the constructor.
            epgList.setRecycledViewPool(sharedViewPool)
            val layoutParams = epgList.layoutParams
            layoutParams.height = itemHeight
            epgList.layoutParams = layoutParams
            epgList.setAdapter(itemsAdapter)
            StartSnapHelper().attachToRecyclerView(epgList)
        }
    }
}
