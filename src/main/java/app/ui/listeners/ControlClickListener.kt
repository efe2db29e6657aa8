package app.ui.listeners

import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import app.associations.FavoriteButtonController
import app.associations.LikeStatusAction
import app.epg.ProgramListFragment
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
import app.ui.listeners.b0_2
import app.ui.listeners.s0_2

/**
 * Kind is fixed by the constructor overload, and onClick casts target back by it. Kind 8 takes the
 * else branch.
 */
class ControlClickListener private constructor(val kind: Int, val target: Any) :
    View.OnClickListener {
    constructor(target: b0_2) : this(0, target)
    constructor(target: s0_2) : this(1, target)
    constructor(target: TopBarFragment) : this(2, target)
    constructor(target: PlayerRecommendationAdapter.ViewHolder) : this(3, target)
    constructor(target: FavoriteButtonController) : this(4, target)
    constructor(target: MainActivity) : this(5, target)
    constructor(target: HeaderAdapter.ViewHolder) : this(6, target)
    constructor(target: ProgramListAdapter.ViewHolder) : this(7, target)
    constructor(target: EpisodeAdapter.ViewHolder) : this(8, target)

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val dialog = this.target as b0_2
                val id = view.id
                // button1 and button2 are the standard positive and negative dialog buttons and
                // share the path below. Of the other ids, only the playback control and close act.
                if (id != android.R.id.button1 && id != android.R.id.button2) {
                    if (id == R.id.mr_control_playback_ctrl) {
                        if (dialog.f0 != null) {
                            val playbackState: PlaybackStateCompat? = dialog.h0
                            if (playbackState != null) {
                                var announcement = 0
                                // Needs f0 and a playback state. When playbackState.r is 3, pause
                                // (q()) is tried before stop (s()); otherwise play runs only if
                                // r() is true. At most one action runs.
                                val isPlaying = playbackState.r == 3
                                if (isPlaying && dialog.q()) {
                                    dialog.f0.b().c()
                                    announcement = R.string.mr_controller_pause
                                } else if (isPlaying && dialog.s()) {
                                    dialog.f0.b().e()
                                    announcement = R.string.mr_controller_stop
                                } else if (!isPlaying && dialog.r()) {
                                    dialog.f0.b().d()
                                    announcement = R.string.mr_controller_play
                                }
                                // announcement stays 0 when no action ran, so nothing is announced
                                // in that case.
                                val accessibilityManager: AccessibilityManager? = dialog.A0
                                if (accessibilityManager != null && accessibilityManager.isEnabled && announcement != 0) {
                                    // 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT. Its text is
                                    // the string for the action just taken.
                                    val event = AccessibilityEvent.obtain(16384)
                                    event.packageName = dialog.x.packageName
                                    event.className = ControlClickListener::class.java.name
                                    event.text.add(dialog.x.getString(announcement))
                                    dialog.A0.sendAccessibilityEvent(event)
                                }
                            }
                        }
                    } else if (id == R.id.mr_close) {
                        dialog.dismiss()
                    }
                } else {
                    // The result goes to u.k only while w.h() is true: 2 for button1 and 1 for
                    // button2. The dialog is dismissed either way.
                    if (dialog.w.h()) {
                        dialog.u.k(if (id != android.R.id.button1) 1 else 2)
                    }
                    dialog.dismiss()
                }
            }
            1 -> {
                val dialog = this.target as s0_2
                // Same rule as button1 above: k(2) runs only while w.h() is true, and the dialog
                // is always dismissed.
                if (dialog.w.h()) {
                    dialog.t.k(2)
                }
                dialog.dismiss()
            }
            2 -> (this.target as TopBarFragment).onActionButtonClick()
            3 -> {
                val holder = this.target as PlayerRecommendationAdapter.ViewHolder
                val adapter = holder.`this$0`
                val onItemClick = adapter.onItemClick
                val position = holder.g()
                val playable: Playable = adapter.d.f[position]
                // The callback runs before the selection moves. Then the old selectedIndex row and
                // the clicked row are both refreshed.
                onItemClick.invoke(playable, false)
                val clickedPosition = holder.g()
                adapter.l(adapter.selectedIndex)
                adapter.selectedIndex = clickedPosition
                adapter.l(clickedPosition)
            }
            4 -> {
                val controller = this.target as FavoriteButtonController
                val userRepository = controller.userRepository
                // Guests get a login prompt instead of the rating popup, and only when the button
                // and its context exist.
                if (userRepository.isGuest()) {
                    val button: ImageButton? = controller.secondaryButton
                    if (button != null) {
                        val context: Context? = button.context
                        if (context != null) {
                            context.showLoginDialog()
                        }
                    }
                } else {
                    val actions: LikeAssociationActions? = controller.getLikeAssociationActions2()
                    if (actions != null) {
                        val likeStatus: LikeStatus? = actions.isLiked
                        if (likeStatus != null) {
                            // 4 is View.INVISIBLE, so the button keeps its layout space. A popup
                            // is built only when both the button and its context exist.
                            controller.secondaryButton?.visibility = 4
                            val button: ImageButton? = controller.secondaryButton
                            val context: Context? = button?.context
                            val popup = if (button != null && context != null) {
                                RatePopup(context, likeStatus, LikeStatusAction(controller, likeStatus))
                            } else {
                                null
                            }
                            popup?.setOnDismissListener(PopupDismissListener(controller))
                            val anchor: ImageButton? = controller.secondaryButton
                            if (anchor != null && popup != null) {
                                popup.showAt(anchor)
                            }
                        }
                    }
                }
            }
            // With no active screen, nothing is played.
            5 -> (this.target as MainActivity).activeScreen?.playPendingItem()
            6 -> {
                val holder = this.target as HeaderAdapter.ViewHolder
                val headerItem: HeaderItem? = HeaderAdapter.getHeaderItem(holder.`this$0`, holder.g())
                if (headerItem != null) {
                    val content: List<Playable>? = headerItem.content
                    if (content != null) {
                        // Only the first playable of the header's content goes to onInfoClick. A
                        // missing header, or null or empty content, means the click is ignored.
                        val playable = content.firstOrNull()
                        if (playable != null) {
                            holder.`this$0`.onInfoClick.invoke(playable)
                        }
                    }
                }
            }
            7 -> {
                val holder = this.target as ProgramListAdapter.ViewHolder
                val playable = holder.`this$0`.getItemOrNull(holder.g())
                if (playable != null) {
                    val playRequester = holder.`this$0`.playRequester
                    holder.g()
                    (playRequester as ProgramListFragment).postPlayEvent(playable, PlayType.CATCHUP)
                }
            }
            else -> {
                val holder = this.target as EpisodeAdapter.ViewHolder
                val playable = holder.`this$0`.getItemOrNull(holder.g()) as Playable?
                if (playable != null) {
                    // callbacks must be a VodDetailsFragment, otherwise the cast throws.
                    val fragment = holder.`this$0`.callbacks as VodDetailsFragment
                    fragment.openPlayable(playable)
                }
            }
        }
    }
}
