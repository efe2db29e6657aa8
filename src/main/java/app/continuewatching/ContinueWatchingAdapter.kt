/*
 * Shows a list of Playable items as RecyclerView rows with thumbnail, title, deleted marker,
 * progress, a metadata line with remaining time, badges and a channel logo. ListAdapter diffs each
 * submitted list with DIFF_CALLBACK. Click listeners are set once per holder and look up the
 * current item only when clicked. onBindViewHolder fills a row, and any exception in its later
 * steps is caught and printed so one bad item does not break the list.
 */
package app.continuewatching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.associations.TimeFormatter
import app.flow.throttle.load
import app.flow.throttle.loadChannelLogo
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.CornerShapeView
import dt.ote.poc.presentation.view.DiagonalShapeView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import gr.dorvovik.cosmotetv.android.R
import account.ui.RentalDiffCallback as PlayableDiffCallback
import dt.ote.poc.data.entity.middleware.metadata.filteredTitle

class ContinueWatchingAdapter(
    private val onItemClick: (item: Playable, position: Int?) -> Unit,
    val onPlayClick: (item: Playable) -> Unit,
    private val onDeleteClick: (item: Playable) -> Unit
) : ListAdapter<Playable, ContinueWatchingAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = PlayableDiffCallback(4) as DiffUtil.ItemCallback<Playable>
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<ImageView>(R.id.continueWatchingDeleteBtn).setOnClickListener {
                // A click that arrives while the row is being removed or re-laid out gives
                // NO_POSITION, and getItem would throw on it, so such clicks are dropped.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDeleteClick(getItem(it)) }
            }
            view.findViewById<ImageButton>(R.id.btnPlay).setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onPlayClick(getItem(it)) }
            }
            view.setOnClickListener {
                // Only the row click also passes the resolved position to its callback.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(getItem(it), it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_continue_watching, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val item = getItem(position)
        view.findViewById<ImageView>(R.id.vodImg).load(item.thumbnails?.largestImage)
        view.findViewById<TextView>(R.id.continueWatchingTitle).text = item.filteredTitle
        view.findViewById<TextView>(R.id.txtDeleted).isVisible = item.isDeleted

        // Thumbnail, title and deleted flag are set before this block, so they stay applied even
        // if a later step throws.
        try {
            item.setupProgressBar(view.findViewById(R.id.pbProgress))

            // Holders are recycled, so the previous item's strings must be cleared before adding
            // new ones.
            view.findViewById<MultipleStringsTextView>(R.id.continueWatchingMetadata).clear()
            view.findViewById<MultipleStringsTextView>(R.id.continueWatchingMetadata).add(item.getDurationString(view.context))
            val seek = item.status?.seek
            if (seek != null) {
                // The millisecond seek is divided by 1000 before subtracting; for example,
                // duration 5400 and seek 1800000 leave 3600.
                val awaitingTime = item.duration - seek / 1000
                val awaitingMinutes = (awaitingTime / 60).toInt()
                // This is the number of whole hours: 3600 seconds gives 60 minutes and 1 hour, and
                // 125 minutes gives 2 hours.
                val awaitingHours = (awaitingMinutes - (awaitingMinutes % 60)) / 60
                var quantity = awaitingMinutes
                // Singular plural form when the minute part or the hour count is one
                if (awaitingMinutes % 60 == 1 || awaitingHours == 1) {
                    quantity = 1
                }

                view.findViewById<MultipleStringsTextView>(R.id.continueWatchingMetadata).add(view.context.resources.getQuantityString(R.plurals.remaining_time, quantity, TimeFormatter.formatInterval(view.context, awaitingTime)))
            }

            item.setupNewBadge(view.findViewById(R.id.txtBadge))
            item.setupBadge(view.findViewById(R.id.txtLiveDetails), true)
            // The `== true` checks treat a null isNew as not new.
            view.findViewById<DiagonalShapeView>(R.id.diagonalBadge).isVisible = view.findViewById<CornerShapeView>(R.id.cornerBadge).isVisible && ((item.type == ItemType.EPISODE && item.isNew == true) || (item.type == ItemType.SERIES && item.status?.episode?.isNew == true))
            when (item.type) {
                // These types hide the logo; every other type shows it and loads the channel's
                // wide or square logo, or null when the channel has none.
                ItemType.MOVIE, ItemType.SERIES, ItemType.EPISODE -> {
                    view.findViewById<View>(R.id.imgChannelLogo).visibility = View.GONE
                }
                else -> {
                    view.findViewById<View>(R.id.imgChannelLogo).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.imgChannelLogo).loadChannelLogo(item.channel?.logos?.wideOrSquare)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
