/*
 * Drives the player's channel panel: a horizontal, snapping list of EPG items, plus a details
 * strip for the focused programme's title, year and genres. onAttach resolves the parent fragment
 * first. onCreateView inflates the layout. onViewCreated then sets up the list, creates the
 * adapter and hooks the header clicks, and all of these call into that parent. showPlayable moves
 * focus within the adapter's current list by guid and refreshes the details strip.
 * computeListHeight sizes the list from its width; the size is applied after the first layout and
 * again in onReady.
 */
package player.channels

import dt.ote.poc.data.entity.middleware.metadata.genresList
import dt.ote.poc.data.entity.middleware.metadata.parsedYear
import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.associations.SpacingItemDecoration
import app.ui.base.BaseViewModelFragment
import app.ui.events.PlayPlayableEvent
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.Group
import dt.ote.poc.presentation.view.MultipleStringsTextView
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import views.ViewUtils
/**
 * Subclasses decide whether the guide is enabled and how content is loaded; the parent fragment
 * must be a PlayerFragmentMobile for the click and play paths to work.
 */
abstract class BasePlayerChannelsFragment : BaseViewModelFragment(), ChannelClickListener {

    /**
     * Created in onViewCreated, so calling showPlayable before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var epgItemAdapter: EpgAdapter
    /**
     * Set in onAttach from the parent fragment; playItem and the click handlers cast it to
     * PlayerFragmentMobile.
     */
    lateinit var eventListener: BaseViewModelFragment.Callbacks
    /**
     * Kept so showPlayable can jump without animation; after onDestroyView it is null, and that
     * jump does nothing.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Handed to the parent's showWatchNext when the info button is tapped, even when null.
     */
    var currentPlayable: Playable? = null

    /**
     * Each of these getters calls findViewById on every access instead of caching, and requireView
     * throws IllegalStateException outside the view's lifetime.
     */
    protected val lstEpgItems: RecyclerView get() = requireView().findViewById(R.id.lstEpgItems)
    protected val lstChannels: RecyclerView get() = requireView().findViewById(R.id.lstChannels)
    protected val lstCategories: RecyclerView get() = requireView().findViewById(R.id.lstCategories)
    protected val lstChannelsSwitcher: ViewSwitcher get() = requireView().findViewById(R.id.lstChannelsSwitcher)
    protected val txtGenre: TextView get() = requireView().findViewById(R.id.txtGenre)
    protected val imgGenreArrow: ImageView get() = requireView().findViewById(R.id.imgGenreArrow)
    protected val txtProgram: TextView get() = requireView().findViewById(R.id.txtProgram)
    protected val imgArrow: ImageView get() = requireView().findViewById(R.id.imgArrow)
    protected val btnInfo: View get() = requireView().findViewById(R.id.btnInfo)
    protected val grpUiItems: Group get() = requireView().findViewById(R.id.grpUiItems)
    protected val imgReplayTvDot: ImageView get() = requireView().findViewById(R.id.imgReplayTvDot)
    protected val txtName: TextView get() = requireView().findViewById(R.id.txtName)
    protected val txtYearGenre: MultipleStringsTextView get() = requireView().findViewById(R.id.txtYearGenre)
    protected val txtTime: TextView get() = requireView().findViewById(R.id.txtTime)
    protected val pbLoading: View get() = requireView().findViewById(R.id.pbLoading)

    /**
     * Read once in onViewCreated when the adapter is built, so a later change in its answer does
     * not reach an existing adapter.
     */
    abstract fun isTvGuideEnabled(): Boolean
    /**
     * Invoked from onInitialize.
     */
    abstract fun updateContent()

    /**
     * The event is posted before the parent is told the channel index; the cast throws if the
     * parent is not a PlayerFragmentMobile.
     */
    fun playItem(playable: Playable?, playType: PlayType): Unit {
        EventBus.getDefault().post(PlayPlayableEvent(playable, 0, playType, 2))
        (eventListener as PlayerFragmentMobile).setChannelIndex(playable)
    }

    override fun onAttach(context: Context) =
        super.onAttach(context).also {
            // A parent that is null or does not implement Callbacks fails attachment with
            // IllegalStateException.
            eventListener = parentFragment as? BaseViewModelFragment.Callbacks
                ?: throw IllegalStateException("Parent fragment must implement PlayerChannelsEventListener")
        }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        layoutInflater.inflate(R.layout.fragment_player_channels, viewGroup, false)

    override fun onDestroyView(): Unit {
        // Detaching the manager and adapter keeps the RecyclerView from holding them after the
        // fragment's view is gone.
        lstEpgItems.layoutManager = null
        lstEpgItems.adapter = null
        layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)
        (lstEpgItems.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        lstEpgItems.itemAnimator = null
        // Orientation 0 is RecyclerView.HORIZONTAL; the same instance is kept in the field for
        // scrollToPositionWithOffset.
        LinearLayoutManager(requireContext(), 0, false).also {
            layoutManager = it
            lstEpgItems.layoutManager = it
        }
        // After a fling, the list settles with the nearest item centred.
        LinearSnapHelper().attachToRecyclerView(lstEpgItems)
        val spacing = resources.getDimensionPixelSize(R.dimen.tv_guide_item_spacing)
        lstEpgItems.addItemDecoration(SpacingItemDecoration(spacing))
        // Posted so the height is computed after a layout pass, when the list's measured width can
        // be read; otherwise computeListHeight uses a fallback width.
        lstEpgItems.post { lstEpgItems.updateLayoutParams { height = computeListHeight() } }
        EpgAdapter(this, isTvGuideEnabled()).also {
            epgItemAdapter = it
            lstEpgItems.adapter = it
        }
        // The programme title and the arrow trigger the same top-sheet toggle on the parent.
        txtProgram.setOnClickListener { (eventListener as PlayerFragmentMobile).toggleTopSheet() }
        imgArrow.setOnClickListener { (eventListener as PlayerFragmentMobile).toggleTopSheet() }
        btnInfo.setOnClickListener { (eventListener as PlayerFragmentMobile).showWatchNext(currentPlayable) }
    }

    override fun applyConstraints(constraintLayout: ConstraintLayout, progress: Float): Unit {
        // Below 1% progress the group leaves the layout, so 0.005 gives GONE and 0.5 gives VISIBLE
        // at half alpha.
        grpUiItems.visibility = if (progress >= 0.01f) View.VISIBLE else View.GONE
        for (id in grpUiItems.referencedIds) {
            constraintLayout.getViewById(id).setAlpha(progress)
        }
        imgReplayTvDot.alpha = progress
    }

    override fun onInitialize(): Unit {
        updateContent()
    }

    override fun onReady(): Unit {
        // The height is applied to the list once it exists.
        val recyclerView = lstEpgItems
        if (recyclerView != null) {
            // Reassigning layoutParams requests a new layout with the recomputed height.
            val lp = recyclerView.layoutParams as ViewGroup.LayoutParams
            lp.height = computeListHeight()
            recyclerView.layoutParams = lp
        }
    }

    // Three items across the list at a 1.5 aspect ratio, plus the height of the time label.
    fun computeListHeight(): Int {
        val spacing = resources.getDimensionPixelSize(R.dimen.tv_guide_item_spacing)
        // Uses the list's own width once it is measured; before that, the grandparent view's
        // width, or 0 when there is none.
        val availableWidth = if (lstEpgItems.measuredWidth > 0) {
            lstEpgItems.measuredWidth
        } else {
            (lstEpgItems?.parent?.parent as? View)?.measuredWidth ?: 0
        }
        val leftOffset = lstEpgItems.paddingStart
        val totalPadding = spacing * 3
        // Padding comes off both sides, plus one spacing per item. For example, width 1080,
        // paddingStart 24 and spacing 12 give (1080 - 48 - 36) / 3 = 332 in integer division. 332
        // / 1.5 ≈ 221.3, and adding a 40 px time label makes 261.3, which rounds to 261.
        val dividedWidth = (availableWidth - leftOffset * 2 - totalPadding) / 3
        val squareSize = dividedWidth / 1.5f
        return (squareSize + txtTime.height).roundToInt()
    }

    fun showPlayable(playable: Playable?, scroll: Boolean): Unit {
        // Both scans match by guid, not identity, and leave -1 when nothing matches; this first
        // scan finds the row that was focused before this call.
        var oldIndex = -1
        var index = 0
        val it = epgItemAdapter.currentList.iterator()
        while (it.hasNext()) {
            val playableInList = it.next() as Playable
            val guidToMatch = playableInList.guid
            val oldFocused = epgItemAdapter.focusedPlayable
            if (guidToMatch == oldFocused?.guid) {
                oldIndex = index
                break
            }
            index++
        }
        var newIndex = -1
        index = 0
        val newIt = epgItemAdapter.currentList.iterator()
        while (newIt.hasNext()) {
            val playableInList = newIt.next() as Playable
            if (playableInList.guid == playable?.guid) {
                newIndex = index
                break
            }
            index++
        }
        // The adapter gets the new playable and both indices before any row is rebound, so each
        // rebind sees the updated focus.
        epgItemAdapter.focusedPlayable = playable
        // a focus moved to the programme on now gives it Start over and Watch live
        epgItemAdapter.previousFocus = oldIndex
        epgItemAdapter.currentFocus = newIndex
        
        // Only the two affected rows are rebound; a playable missing from the current list gives
        // -1, which skips its rebind and any scroll.
        if (oldIndex != -1) {
            epgItemAdapter.notifyItemChanged(oldIndex)
        }
        if (newIndex != -1) {
            epgItemAdapter.notifyItemChanged(newIndex)
            if (scroll) {
                lstEpgItems.smoothScrollToPosition(newIndex)
            } else {
                // The non-animated jump pins the focused row to the start of the list at offset 0.
                layoutManager?.scrollToPositionWithOffset(newIndex, 0)
            }
        }
        
        imgReplayTvDot?.let { imgReplayTvDot ->
            val can_show = playable?.canShowReplayTvDot ?: false
            ViewUtils.setVisible(imgReplayTvDot, can_show)
        }
        txtName?.let { txtName ->
            val title = playable?.filteredTitle ?: ""
            txtName.setText(title)
        }
        txtYearGenre?.let { txtYearGenre ->
            txtYearGenre.clear()
        }
        txtYearGenre?.let { txtYearGenre ->
            txtYearGenre.showLastPipe = false
        }
        
        // Year and genres are each added only when present; with neither, the view stays empty
        // after the clear.
        playable?.parsedYear?.let { year ->
            val yearInt = year.toInt()
            txtYearGenre?.let { txtYearGenre ->
                txtYearGenre.add(yearInt.toString())
            }
        }
        playable?.genresList?.let { genres ->
            txtYearGenre?.let { txtYearGenre ->
                val joined = genres.joinToString()
                txtYearGenre.add(joined)
            }
        }
    }
}
