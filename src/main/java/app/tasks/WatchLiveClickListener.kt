package app.tasks

import android.view.View
import app.epg.ribbon.ProgramListAdapter
import account.ui.RentalAdapter
import app.home.cards.HeaderAdapter
import app.player.recommendations.PlayerRecommendationAdapter
import dt.ote.poc.data.entity.middleware.profile.Rental
import app.tvguide.TvGuideListFragment
import app.vod2.VodMetadataItem
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment

/**
 * Play button of a row: the kind is fixed by the constructor, and onClick casts the target back by it.
 * 0: a promotion header plays its first playable; 1: a TV guide program plays live;
 * 2: the VOD metadata row (no rent status) plays the item.
 * 3: a rental card hands its rental's playable to the adapter's onItemClick; 4: a recommendation's
 * play button plays it (onItemClick with true).
 */
class WatchLiveClickListener private constructor(val kind: Int, val target: Any) : View.OnClickListener {
    constructor(target: HeaderAdapter.PromotionHolder) : this(0, target)
    constructor(target: ProgramListAdapter.ProgramViewHolder) : this(1, target)
    constructor(target: VodMetadataItem) : this(2, target)
    constructor(target: RentalAdapter.RentalViewHolder) : this(3, target)
    constructor(target: PlayerRecommendationAdapter.RecommendationViewHolder) : this(4, target)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = target as HeaderAdapter.PromotionHolder
                val adapter = holder.bindingAdapter as? HeaderAdapter ?: return
                val position = holder.bindingAdapterPosition
                val header = adapter.currentList.getOrNull(position) ?: return
                val playable = header.content?.firstOrNull() ?: return
                adapter.onPlayClick.invoke(playable, header, position)
            }
            1 -> {
                val holder = target as ProgramListAdapter.ProgramViewHolder
                val adapter = holder.bindingAdapter as? ProgramListAdapter ?: return
                val playable = adapter.currentList.getOrNull(holder.bindingAdapterPosition) ?: return
                (adapter.listener as TvGuideListFragment).postPlayEvent(playable, PlayType.LIVE)
            }
            3 -> {
                val holder = target as RentalAdapter.RentalViewHolder
                val adapter = holder.bindingAdapter as? RentalAdapter ?: return
                val rental = adapter.currentList.getOrNull(holder.bindingAdapterPosition) as? Rental ?: return
                val playable = rental.item ?: return
                adapter.onItemClick.invoke(playable)
            }
            4 -> {
                val holder = target as PlayerRecommendationAdapter.RecommendationViewHolder
                val adapter = holder.bindingAdapter as? PlayerRecommendationAdapter ?: return
                val playable = adapter.currentList.getOrNull(holder.bindingAdapterPosition) ?: return
                adapter.onItemClick.invoke(playable, true)
            }
            else -> ((target as VodMetadataItem).onPlayListener as VodDetailsFragment).onPlayClicked(false, null)
        }
    }
}
