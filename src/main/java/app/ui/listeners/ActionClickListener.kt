/*
 * Routes clicks from eight kinds of screen element through one View.OnClickListener. Each public
 * constructor tags its target with a kind code, and onClick casts the target back by that code.
 * Depending on the code, the click dismisses a dialog, forwards a play, trailer or delete request,
 * or notifies a presenter. Every branch assumes that the host or callback it reaches has the
 * concrete type it casts to.
 */
package app.ui.listeners

import android.view.View
import app.downloads.MyDownloadsSeriesAction
import app.downloads.items.SeriesItem
import app.home.cards.WatchlistAdapter
import app.screens.TopBarFragment
import player.channels.BasePlayerChannelsFragment
import player.channels.EpgAdapter
import app.ui.component.ComponentPresenter
import app.ui.component.ErrorComponentView
import app.vod.onTrailerClicked
import app.vod2.AssociationsItem
import dt.ote.poc.data.entity.downloads.OfflineSeries
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment
import dt.ote.poc.presentation.view.landing.MainActivity
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import gr.dorvovik.cosmotetv.android.R
import androidx.mediarouter.app.MediaRouteControllerDialog
import com.afollestad.materialdialogs.MaterialDialog

/**
 * kind selects the branch in onClick and always matches the constructor used, so target's runtime
 * type agrees with the cast made there.
 */
class ActionClickListener private constructor(val kind: Int, val target: Any) :
    View.OnClickListener {
    constructor(target: MediaRouteControllerDialog) : this(0, target)
    constructor(target: TopBarFragment) : this(1, target)
    constructor(target: EpgAdapter.EpgViewHolder) : this(2, target)
    constructor(target: MaterialDialog) : this(3, target)
    constructor(target: SeriesItem) : this(4, target)
    constructor(target: WatchlistAdapter.WatchlistViewHolder) : this(5, target)
    constructor(target: AssociationsItem) : this(6, target)
    constructor(target: ErrorComponentView<*, *, *>) : this(7, target)

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> (this.target as MediaRouteControllerDialog).dismiss()
            1 -> {
                // Needs the fragment to be attached to a MainActivity; the cast fails otherwise,
                // including when activity is null.
                val activity = (this.target as TopBarFragment).activity
                (activity as MainActivity).onTopBarAction()
            }
            2 -> {
                val holder = this.target as EpgAdapter.EpgViewHolder
                // A row without a playable ignores the click. Otherwise the adapter's callback,
                // which must be a BasePlayerChannelsFragment, plays the item as catch-up.
                val playable: Playable? = holder.getPlayable()
                if (playable != null) {
                    val listener = (holder.bindingAdapter as EpgAdapter).callback
                    holder.bindingAdapterPosition
                    (listener as BasePlayerChannelsFragment).playItem(playable, PlayType.CATCHUP)
                }
            }
            3 -> (this.target as MaterialDialog).dismiss()
            // Asks for confirmation before deleting a downloaded series season. Only the Yes
            // button carries MyDownloadsSeriesAction, built from the item's fragment, profile id,
            // series and season number; No has no action attached.
            4 -> {
                val item = this.target as SeriesItem
                val listener = item.listener
                val series: OfflineSeries = item.series
                val seasonNumber = item.seasonNumber
                val profileId = item.profileId
                val fragment = listener as MyDownloadsFragment
                val context = fragment.requireContext()
                val dialog = MaterialDialog(context)
                dialog.title(R.string.mydl_delete_asset)
                dialog.positiveButton(

                    R.string.gen_yes,
                    null,
                    MyDownloadsSeriesAction(fragment, profileId, series, seasonNumber) as (MaterialDialog) -> Unit

                )
                dialog.negativeButton(R.string.gen_no)
                dialog.show()
            }
            5 -> {
                val holder = this.target as WatchlistAdapter.WatchlistViewHolder
                // getOrNull turns a stale position or NO_POSITION (-1) into null, so clicks on
                // rows being removed do nothing.
                val playable = (holder.bindingAdapter as WatchlistAdapter).currentList?.getOrNull(holder.bindingAdapterPosition)
                if (playable != null) {
                    (holder.bindingAdapter as WatchlistAdapter).onItemClick.invoke(playable)
                }
            }
            6 -> {
                // Trailer clicks go to the item's callback, which must be a VodDetailsFragment.
                val fragment = (this.target as AssociationsItem).callback as VodDetailsFragment
                fragment.onTrailerClicked()
            }
            else -> {
                // Only kind 7, the error view, reaches this branch. The click calls onViewReady on
                // its presenter, which the cast requires to be a ComponentPresenter.
                val componentView = this.target as ErrorComponentView<*, *, *>
                (componentView.presenter as ComponentPresenter<*>).onViewReady()
            }
        }
    }
}
