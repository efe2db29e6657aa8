/*
 * Handles clicks for nine kinds of target behind one View.OnClickListener: two cast dialogs, the
 * top bar, the favorite button, the main activity, and recommendation, promotion, program and
 * episode rows. A private constructor pairs a kind code with the target, and onClick casts the
 * target back by that code. Row branches resolve the clicked item from the owning adapter's
 * current list at bindingAdapterPosition and skip the click when no item is there. The other
 * branches drive media playback, route selection, the login dialog or the rating popup, or forward
 * the click to the screen.
 */
package app.ui.listeners

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import app.associations.FavoriteButtonController
import app.associations.LikeStatusAction
import app.tvguide.TvGuideListFragment as ProgramListFragment
import app.epg.ribbon.ProgramListAdapter
import app.home.cards.HeaderAdapter
import app.player.recommendations.PlayerRecommendationAdapter
import app.popup.PopupDismissListener
import app.screens.TopBarFragment
import app.ui.util.getItemOrNull
import app.ui.util.showLoginDialog
import app.vod.EpisodeAdapter
import app.vod.RatePopup
import dt.ote.poc.data.entity.middleware.associations.LikeAssociationActions
import dt.ote.poc.data.entity.middleware.film.LikeStatus
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.presentation.view.landing.MainActivity
import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment
import gr.dorvovik.cosmotetv.android.R
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteDynamicControllerDialog
import androidx.mediarouter.media.MediaRouter

/**
 * Each public constructor fixes kind to the one branch that can cast its target, so the two never
 * disagree.
 */
class ControlClickListener private constructor(val kind: Int, val target: Any) :
    View.OnClickListener {
    constructor(target: MediaRouteControllerDialog) : this(0, target)
    constructor(target: MediaRouteDynamicControllerDialog) : this(1, target)
    constructor(target: TopBarFragment) : this(2, target)
    constructor(target: PlayerRecommendationAdapter.RecommendationViewHolder) : this(3, target)
    constructor(target: FavoriteButtonController) : this(4, target)
    constructor(target: MainActivity) : this(5, target)
    constructor(target: HeaderAdapter.PromotionHolder) : this(6, target)
    constructor(target: ProgramListAdapter.ProgramViewHolder) : this(7, target)
    constructor(target: EpisodeAdapter.EpisodeViewHolder) : this(8, target)

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val dialog = this.target as MediaRouteControllerDialog
                val id = view.id
                // button1 and button2 go to the else branch below. Inside this branch only the
                // playback control and close ids act; any other id is ignored.
                if (id != android.R.id.button1 && id != android.R.id.button2) {
                    if (id == R.id.mr_control_playback_ctrl) {
                        if (dialog.mediaSession != null) {
                            val controller = MediaControllerCompat(dialog.context, dialog.mediaSession!!)
                            // Without a playback state, no transport action runs and no
                            // announcement is made.
                            val playbackState: PlaybackStateCompat? = controller.playbackState
                            if (playbackState != null) {
                                var announcement = 0
                                // Needs a media session and a playback state. When the state is
                                // playing, pause is tried before stop; otherwise play runs only
                                // if the session supports it. At most one action runs.
                                val isPlaying = playbackState.state == PlaybackStateCompat.STATE_PLAYING
                                // actions is a bit mask. For example, a playing state whose
                                // actions include only ACTION_PLAY_PAUSE still takes the pause
                                // path, because that bit is tested together with ACTION_PAUSE.
                                if (isPlaying && playbackState.actions and (PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L) {
                                    controller.transportControls.pause()
                                    announcement = R.string.mr_controller_pause
                                } else if (isPlaying && playbackState.actions and PlaybackStateCompat.ACTION_STOP != 0L) {
                                    controller.transportControls.stop()
                                    announcement = R.string.mr_controller_stop
                                } else if (!isPlaying && playbackState.actions and (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE) != 0L) {
                                    controller.transportControls.play()
                                    announcement = R.string.mr_controller_play
                                }
                                // announcement stays 0 when no action matched, and that also
                                // suppresses the accessibility event.
                                val accessibilityManager: AccessibilityManager? = dialog.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                                if (accessibilityManager != null && accessibilityManager.isEnabled && announcement != 0) {
                                    // Its text is
                                    // the string for the action just taken.
                                    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                                    event.packageName = dialog.context.packageName
                                    event.className = ControlClickListener::class.java.name
                                    event.text.add(dialog.context.getString(announcement))
                                    accessibilityManager.sendAccessibilityEvent(event)
                                }
                            }
                        }
                    } else if (id == R.id.mr_close) {
                        // mr_close only dismisses the dialog; playback and route selection are
                        // left as they are.
                        dialog.dismiss()
                    }
                } else {
                    // The route is unselected only while it is selected: reason 2 (stopped) for
                    // button1 and 1 (disconnected) for button2. The dialog is dismissed either way.
                    if (dialog.route.isSelected) {
                        MediaRouter.getInstance(dialog.context).unselect(if (id != android.R.id.button1) 1 else 2)
                    }
                    dialog.dismiss()
                }
            }
            1 -> {
                // Unlike kind 0, this dialog checks the router's currently selected route rather
                // than a route held by the dialog.
                val dialog = this.target as MediaRouteDynamicControllerDialog
                // Same rule as button1 above: the route is unselected (stopped) only while it is
                // selected, and the dialog is always dismissed.
                if (MediaRouter.getInstance(dialog.context).selectedRoute.isSelected) {
                    MediaRouter.getInstance(dialog.context).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
                }
                dialog.dismiss()
            }
            2 -> (this.target as TopBarFragment).onActionButtonClick()
            3 -> {
                val holder = this.target as PlayerRecommendationAdapter.RecommendationViewHolder
                val adapter = holder.ownerAdapter
                val onItemClick = adapter.onItemClick
                val position = holder.bindingAdapterPosition
                // A stale position, for example NO_POSITION after a removal, gives null and
                // returns before the callback runs or the highlight changes.
                val playable: Playable = adapter.currentList.getOrNull(position) ?: return
                // false is passed as the callback's second argument on every click from this
                // branch.
                onItemClick.invoke(playable, false)
                // The position is read again after the callback runs. The old selectedIndex is
                // refreshed before it is overwritten. For example, with selectedIndex 2 and a
                // click on row 5, rows 2 and 5 are redrawn and selectedIndex becomes 5.
                val clickedPosition = holder.bindingAdapterPosition
                adapter.notifyItemChanged(adapter.selectedIndex)
                adapter.selectedIndex = clickedPosition
                adapter.notifyItemChanged(clickedPosition)
            }
            4 -> {
                val controller = this.target as FavoriteButtonController
                val userRepository = controller.userRepository
                // Guests get the login dialog instead of the rating popup. It is shown only when
                // the secondary button and its context exist.
                if (userRepository.isGuest()) {
                    val button: ImageButton? = controller.secondaryButton
                    if (button != null) {
                        val context: Context? = button.context
                        if (context != null) {
                            context.showLoginDialog()
                        }
                    }
                } else {
                    // Without like actions or a like status, the click does nothing and the button
                    // stays visible.
                    val actions: LikeAssociationActions? = controller.getLikeAssociationActions2()
                    if (actions != null) {
                        val likeStatus: LikeStatus? = actions.isLiked
                        if (likeStatus != null) {
                            // The button keeps its layout space. A popup
                            // is built only when both the button and its context exist.
                            controller.secondaryButton?.visibility = View.INVISIBLE
                            val button: ImageButton? = controller.secondaryButton
                            val context: Context? = button?.context
                            val popup = if (button != null && context != null) {
                                // LikeStatusAction receives the controller and the current status,
                                // and acts as the popup's callback for the LikeStatus that is
                                // chosen.
                                RatePopup(context, likeStatus, LikeStatusAction(controller, likeStatus) as (LikeStatus) -> Unit)
                            } else {
                                null
                            }
                            // The dismiss listener is set before showAt, so it is in place from
                            // the moment the popup appears.
                            popup?.setOnDismissListener(PopupDismissListener(controller))
                            val anchor: ImageButton? = controller.secondaryButton
                            if (anchor != null && popup != null) {
                                popup.showAt(anchor)
                            }
                        }
                    }
                }
            }
            // Does nothing when no screen is active.
            5 -> (this.target as MainActivity).activeScreen?.playPendingItem()
            6 -> {
                val holder = this.target as HeaderAdapter.PromotionHolder
                // Only the first playable of the header item's content is passed to onInfoClick. A
                // null item, null content or empty content ignores the click.
                val headerItem: HeaderItem? = holder.ownerAdapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (headerItem != null) {
                    val content: List<Playable>? = headerItem.content
                    if (content != null) {
                        val playable = content.firstOrNull()
                        if (playable != null) {
                            holder.ownerAdapter.onInfoClick.invoke(playable)
                        }
                    }
                }
            }
            7 -> {
                val holder = this.target as ProgramListAdapter.ProgramViewHolder
                // getItemOrNull gives null for positions with no item, and the click is then
                // ignored. Otherwise the listener, which must be a ProgramListFragment, posts a
                // catch-up play event.
                val playable = holder.ownerAdapter.getItemOrNull(holder.bindingAdapterPosition)
                if (playable != null) {
                    val playRequester = holder.ownerAdapter.listener
                    holder.bindingAdapterPosition
                    (playRequester as ProgramListFragment).postPlayEvent(playable, PlayType.CATCHUP)
                }
            }
            else -> {
                val holder = this.target as EpisodeAdapter.EpisodeViewHolder
                // Only kind 8 reaches this branch. The episode is taken from the current list by
                // position and opened by the adapter's callbacks, which must be a
                // VodDetailsFragment.
                val playable = holder.ownerAdapter.currentList.getOrNull(holder.bindingAdapterPosition) as Playable?
                if (playable != null) {
                    val fragment = holder.ownerAdapter.callbacks as VodDetailsFragment
                    fragment.openPlayable(playable)
                }
            }
        }
    }
}

// The adapter that owns each holder (the inner classes' outer instance), as the branches above read it.
private val PlayerRecommendationAdapter.RecommendationViewHolder.ownerAdapter: PlayerRecommendationAdapter get() = bindingAdapter as PlayerRecommendationAdapter
private val HeaderAdapter.PromotionHolder.ownerAdapter: HeaderAdapter get() = bindingAdapter as HeaderAdapter
private val ProgramListAdapter.ProgramViewHolder.ownerAdapter: ProgramListAdapter get() = bindingAdapter as ProgramListAdapter
private val EpisodeAdapter.EpisodeViewHolder.ownerAdapter: EpisodeAdapter get() = bindingAdapter as EpisodeAdapter
