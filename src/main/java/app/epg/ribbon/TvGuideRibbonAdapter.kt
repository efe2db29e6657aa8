/*
 * Shows a vertical list of channels; each row has a logo, a lock icon when the channel is not
 * subscribed, and a horizontal list of that channel's programmes, read from epgItemsByChannel by
 * call sign. A row whose programmes are not in the map yet shows a progress bar instead. When a
 * row is recycled, its horizontal scroll state is saved by adapter position. On the next bind that
 * state is restored if the channel has already been scrolled once; otherwise the row jumps to its
 * current programme.
 */
package app.epg.ribbon

import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.associations.SpacingItemDecoration
import app.associations.StartSnapHelper
import app.flow.throttle.ImageLoader
import app.player.recommendations.ItemDiffCallback
import logging.Logger2
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R

class TvGuideRibbonAdapter(private val itemHeight: Int, var itemClickListener: (Playable, Int) -> Unit)
	: ListAdapter<Playable, RecyclerView.ViewHolder>(ItemDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<Playable>) {
	/**
	 * Rows read this map only while being bound, so programmes added later appear only once that
	 * row is rebound, for example through notifyRowChanged.
	 */
	val epgItemsByChannel = mutableMapOf<String, List<Playable>>()

	/**
	 * Keyed by adapter position, so a saved state belongs to whichever row sits at that position.
	 */
	private val scrollStates = SparseArray<Parcelable>()
	/**
	 * Call signs already scrolled to their current programme once; a restore needs both this entry
	 * and a saved state.
	 */
	private val scrolledChannels = mutableSetOf<String>()
	/**
	 * Shared by every row's inner list, so programme item views can move between rows.
	 */
	private val recycledViewPool = RecyclerView.RecycledViewPool()

	/** Forgets every row's saved scroll position, so a new list starts each row at its current programme. */
	fun clearStoredPositions() {
		scrollStates.clear()
		scrolledChannels.clear()
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val view = inflater.inflate(R.layout.item_ribbon_tv_guide, parent, false)
		val holder = ChannelViewHolder(view)

		val spacing = parent.context.resources.getDimensionPixelSize(R.dimen.tv_guide_item_spacing)
		// Added once per holder at creation, because adding it during bind would stack the spacing
		// on every rebind.
		holder.epgItemList.addItemDecoration(SpacingItemDecoration(spacing))
		return holder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
		holder as ChannelViewHolder
		val item = getItem(position)

		val callsign = item.callSign
		val playables = epgItemsByChannel[callsign]
		ImageLoader.load(holder.channelLogo, item.logos?.wideOrSquare)
		holder.lockImage.visibility = if (item.isSubscribed == true) View.GONE else View.VISIBLE

		if (playables != null){
			holder.progressBar.visibility = View.GONE
			holder.epgAdapter.playables = playables
			holder.epgAdapter.notifyDataSetChanged()
			holder.epgItemList.visibility = View.VISIBLE
		} else {
			holder.progressBar.visibility = View.VISIBLE
			// INVISIBLE rather than GONE keeps the list's fixed height in the layout while it
			// loads.
			holder.epgItemList.visibility = View.INVISIBLE
		}

		//Restore state
		if (playables != null) {
			val state = scrollStates[holder.adapterPosition]
			if (state != null && item.callSign in scrolledChannels) {
				//Restore this scrollable's state
				if (Logger2.loggerCount() > 0) Logger2.log(null as Throwable?, "Channel ${item.callSign} has stored scroll position: $state")
				holder.epgItemList.layoutManager?.onRestoreInstanceState(state)
			} else {
				//This is the first time we view this scrollable. Scroll to the current program immediately
				val currentIndex = playables.indexOfFirst { it.isCurrent() }
				if (Logger2.loggerCount() > 0) Logger2.log(null as Throwable?, "Channel ${item.callSign} has no stored scroll position. Scrolling to $currentIndex")
				// If no programme is current, indexOfFirst returns -1 and the row starts at 0; if
				// the third one is current, index 2 is placed at the start edge.
				val position = if (currentIndex < 0) 0 else currentIndex
				(holder.epgItemList.layoutManager as LinearLayoutManager)
						.scrollToPositionWithOffset(position, 0)
				// With a null call sign the bind returns before recording it, so that row scrolls
				// to its current programme again on every bind.
				scrolledChannels.add(item.callSign ?: return)
			}
		}
	}

	/** Redraws the row at [position]; -1 (a channel not in the list) changes nothing. */
	fun notifyRowChanged(position: Int) {
		if (position >= 0) notifyItemChanged(position)
	}

	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		holder as ChannelViewHolder
		val adapterPosition = holder.adapterPosition
		// adapterPosition is -1 once the item is gone, and then nothing is saved.
		if (adapterPosition in 0 until itemCount){
			val item = getItem(adapterPosition)

			//Save the scroll state of the recycled channel row so it can be restored later
			val playables = epgItemsByChannel[item.callSign]
			if (playables != null && item.callSign in scrolledChannels) {
				val recyclerState = holder.epgItemList.layoutManager?.onSaveInstanceState()
				if (Logger2.loggerCount() > 0) Logger2.log(null as Throwable?, "Saving scroll position for channel ${item.callSign}: $recyclerState")
				// Saved under the same condition that onBindViewHolder checks before restoring.
				scrollStates.put(holder.adapterPosition, recyclerState)
			}
		}
	}

	inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val lockImage: ImageView = itemView.findViewById(R.id.imgLock)
		val channelLogo: ImageView = itemView.findViewById(R.id.imgChannelLogo)
		val epgItemList: RecyclerView = itemView.findViewById(R.id.lstEpgItems)
		val progressBar: ProgressBar = itemView.findViewById(R.id.pbProgress)
		/**
		 * Captures itemClickListener as it is when the holder is built; reassigning it later does
		 * not reach existing holders.
		 */
		val epgAdapter = EpgListAdapter(itemClickListener, dimPrevious = false)

		init {
			epgItemList.setRecycledViewPool(recycledViewPool)
			val params = epgItemList.layoutParams
			// Every inner list gets the fixed height given to the adapter's constructor.
			params.height = itemHeight
			epgItemList.layoutParams = params

			epgItemList.adapter = epgAdapter
			StartSnapHelper().attachToRecyclerView(epgItemList)
		}
	}
}
