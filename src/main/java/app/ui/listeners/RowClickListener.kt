/*
 * Dispatches clicks for ten kinds of target through one View.OnClickListener, keyed by a kind code
 * fixed at construction. The targets are a route group dialog, a dropdown text field, genre,
 * channel, tracker, promotion, continue-watching and program rows, the main activity and a VOD
 * metadata item. Row branches look up the item at bindingAdapterPosition in the owning adapter and
 * hand it to that adapter's callback. The channel branch keeps two sets on its adapter in step,
 * selectedChannels and selectedGenres. Each change redraws the affected rows and reports the
 * channel count.
 */
package app.ui.listeners

import android.view.View
import android.widget.AutoCompleteTextView
import app.continuewatching.ContinueWatchingAdapter
import app.tvguide.TvGuideListFragment as ProgramListFragment
import app.epg.ribbon.ProgramListAdapter
import app.home.cards.HeaderAdapter
import app.settings.channels.ChannelSelectAdapter
import trackers.TrackerAdapter
import player.channels.GenreAdapter
import app.ui.util.getItemOrNull
import dt.ote.poc.data.entity.middleware.common.CustomWatchlistItem
import app.vod2.VodMetadataItem
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.navbar.NavChannelGenre
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.presentation.settings.trackers.Tracker
import dt.ote.poc.presentation.view.landing.MainActivity
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Kind codes run from 0 to 10 without 4. The else branch in onClick takes only 10, the
 * VodMetadataItem.
 */
class RowClickListener private constructor(val kind: Int, val target: Any) : View.OnClickListener {
    constructor(target: RouteGroupDialog) : this(0, target)
    constructor(target: com.google.android.material.textfield.TextInputLayout) : this(1, target)
    constructor(target: GenreAdapter.GenreViewHolder) : this(2, target)
    constructor(target: ChannelSelectAdapter.ChannelHolder) : this(3, target)
    constructor(target: TrackerAdapter.TrackerViewHolder) : this(5, target)
    constructor(target: MainActivity) : this(6, target)
    constructor(target: HeaderAdapter.PromotionHolder) : this(7, target)
    constructor(target: ContinueWatchingAdapter.ViewHolder) : this(8, target)
    constructor(target: ProgramListAdapter.ProgramViewHolder) : this(9, target)
    constructor(target: VodMetadataItem) : this(10, target)

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val dialog = this.target as RouteGroupDialog
                // Each click flips groupExpanded. The group list is only made visible here; the
                // interpolator follows groupExpanded before updateLayoutHeight(true) runs.
                dialog.groupExpanded = !dialog.groupExpanded
                if (dialog.groupExpanded) {
                    dialog.groupList?.setVisibility(View.VISIBLE)
                }
                dialog.interpolator = if (dialog.groupExpanded) dialog.expandInterpolator else dialog.collapseInterpolator
                // updateLayoutHeight(true) runs after both the visibility and the interpolator are
                // set, so the animation uses the chosen direction.
                dialog.updateLayoutHeight(true)
            }
            1 -> {
                val editText = (this.target as com.google.android.material.textfield.TextInputLayout).editText as AutoCompleteTextView?
                // The dropdown end icon's own toggle (its delegate is package-private): open or close the list
                if (editText != null) { if (editText.isPopupShowing) editText.dismissDropDown() else editText.showDropDown() }
            }
            2 -> {
                val holder = this.target as GenreAdapter.GenreViewHolder
                // A holder that is no longer bound to a position ignores the click before any
                // selection changes.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // The adapter's selection is updated before onGenreSelected is called. The genre
                // is then read by direct index, so the position must still be inside currentList.
                holder.ownerAdapter.selectItem(holder.bindingAdapterPosition)
                val adapter = holder.ownerAdapter
                val onGenreSelected = adapter.onGenreSelected
                val position = holder.bindingAdapterPosition
                val genre: NavChannelGenre = adapter.currentList[position] as NavChannelGenre
                onGenreSelected.invoke(genre)
            }
            3 -> {
                val holder = this.target as ChannelSelectAdapter.ChannelHolder
                // The same row lookup is repeated below wherever the clicked row's genre is
                // needed; the channel read here may be null.
                val channel = ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).channel
                // Deselecting a channel: if its genre was selected, the genre is removed and every
                // row of that genre with a non-null genre is redrawn. As a result, a genre never
                // stays selected after one of its channels is removed.
                if (holder.ownerAdapter.selectedChannels.contains(channel)) {
                    holder.ownerAdapter.selectedChannels.remove(channel)
                    val adapter = holder.ownerAdapter
                    if (adapter.selectedGenres.contains(ChannelSelectAdapter.getItemAt(adapter, holder.bindingAdapterPosition).genre)) {
                        (holder.ownerAdapter.currentList as List<CustomWatchlistItem>).forEachIndexed { index, item ->
                            if (ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).genre == item.genre
                                && ChannelSelectAdapter.getItemAt(holder.ownerAdapter, index).genre != null
                            ) {
                                val genre = ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).genre
                                if (genre != null) {
                                    holder.ownerAdapter.selectedGenres.remove(genre)
                                }
                                holder.ownerAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                    holder.ownerAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                } else {
                    // Selecting a channel: the channel is added when non-null. If the genre is not
                    // yet selected, the rows of that genre are scanned to find its header and to
                    // check whether all their channels are now selected.
                    if (channel != null) {
                        holder.ownerAdapter.selectedChannels.add(channel)
                    }
                    val adapter = holder.ownerAdapter
                    if (!adapter.selectedGenres.contains(ChannelSelectAdapter.getItemAt(adapter, holder.bindingAdapterPosition).genre)) {
                        // Row of the genre header: it has the genre but no channel.
                        var genreIndex = -1
                        var allChannelsSelected = true
                        (holder.ownerAdapter.currentList as List<CustomWatchlistItem>).forEachIndexed { index, item ->
                            if (ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).genre == item.genre
                                && ChannelSelectAdapter.getItemAt(holder.ownerAdapter, index).genre != null
                                && ChannelSelectAdapter.getItemAt(holder.ownerAdapter, index).channel == null
                            ) {
                                genreIndex = index
                            } else if (ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).genre == item.genre) {
                                val current = holder.ownerAdapter
                                if (!current.selectedChannels.contains(ChannelSelectAdapter.getItemAt(current, index).channel)) {
                                    allChannelsSelected = false
                                }
                            }
                        }
                        // Example: a genre has channels A and B, and A is already selected.
                        // Clicking B adds B, the scan finds both in selectedChannels, so the genre
                        // is added and its header row is redrawn.
                        if (allChannelsSelected) {
                            val genre = ChannelSelectAdapter.getItemAt(holder.ownerAdapter, holder.bindingAdapterPosition).genre
                            if (genre != null) {
                                holder.ownerAdapter.selectedGenres.add(genre)
                            }
                            holder.ownerAdapter.notifyItemChanged(genreIndex)
                        }
                    }
                    // The clicked row is redrawn in both branches.
                    holder.ownerAdapter.notifyItemChanged(holder.bindingAdapterPosition)
                }
                val adapter = holder.ownerAdapter
                // Reports the new size of selectedChannels on every click, whether a channel was
                // added or removed.
                adapter.onSelectionCountChanged.invoke(adapter.selectedChannels.size)
            }
            5 -> {
                val holder = this.target as TrackerAdapter.TrackerViewHolder
                val position = holder.bindingAdapterPosition
                // A stale position gives null, and the click is dropped before onItemClick runs.
                val tracker: Tracker = holder.ownerAdapter.currentList.getOrNull(position) ?: return
                val onItemClick = holder.ownerAdapter.onItemClick
                onItemClick.invoke(tracker)
            }
            // Passes the activity, false and 1 to the static onMenuClick.
            6 -> MainActivity.onMenuClick(this.target as MainActivity, false, 1)
            7 -> {
                val holder = this.target as HeaderAdapter.PromotionHolder
                val headerItem: HeaderItem? = holder.ownerAdapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (headerItem != null) {
                    val content: List<Playable>? = headerItem.content
                    if (content != null) {
                        // Only the first playable of the header's content is used, here passed to
                        // onItemClick; a null item, null content or empty content ignores the
                        // click.
                        val playable = content.firstOrNull()
                        if (playable != null) {
                            holder.ownerAdapter.onItemClick.invoke(playable)
                        }
                    }
                }
            }
            8 -> {
                val holder = this.target as ContinueWatchingAdapter.ViewHolder
                // A stale position gives null, and nothing is played.
                val playable = holder.ownerAdapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (playable != null) {
                    holder.ownerAdapter.onPlayClick.invoke(playable)
                }
            }
            9 -> {
                val holder = this.target as ProgramListAdapter.ProgramViewHolder
                // Positions with no item are ignored. Otherwise the listener, which must be a
                // ProgramListFragment, opens the playable instead of posting a play event.
                val playable = holder.ownerAdapter.getItemOrNull(holder.bindingAdapterPosition)
                if (playable != null) {
                    val playRequester = holder.ownerAdapter.listener
                    holder.bindingAdapterPosition
                    (playRequester as ProgramListFragment).openPlayable(playable)
                }
            }
            else -> {
                // The item's play listener must be a VodDetailsFragment. It is called with false
                // and null on every click.
                val fragment = (this.target as VodMetadataItem).onPlayListener as VodDetailsFragment
                fragment.onPlayClicked(false, null)
            }
        }
    }
}

// The adapter that owns each holder (the inner classes' outer instance), as the branches above read it.
private val GenreAdapter.GenreViewHolder.ownerAdapter: GenreAdapter get() = bindingAdapter as GenreAdapter
/**
 * Unlike the other holders, this one reads the holder's adapter property rather than casting
 * bindingAdapter.
 */
private val ChannelSelectAdapter.ChannelHolder.ownerAdapter: ChannelSelectAdapter get() = adapter
private val TrackerAdapter.TrackerViewHolder.ownerAdapter: TrackerAdapter get() = bindingAdapter as TrackerAdapter
private val HeaderAdapter.PromotionHolder.ownerAdapter: HeaderAdapter get() = bindingAdapter as HeaderAdapter
private val ContinueWatchingAdapter.ViewHolder.ownerAdapter: ContinueWatchingAdapter get() = bindingAdapter as ContinueWatchingAdapter
private val ProgramListAdapter.ProgramViewHolder.ownerAdapter: ProgramListAdapter get() = bindingAdapter as ProgramListAdapter
