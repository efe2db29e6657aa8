/*
 * Shows a details sheet for a Playable over the player and turns its buttons into playback
 * requests. newInstance stores the item in the arguments. onViewCreated reads it back, takes a
 * DetailsViewModel scoped to the parent fragment and starts observing both the view model's
 * playable details and the player's current playable. Both sources feed setPlayable, which picks
 * the Playable to render and calls bindPlayable to fill the views. Like and watchlist buttons
 * disable themselves until an association update re-enables them, and the play buttons post a
 * PlayPlayableEvent and then call dismiss. setPlayable, bindPlayable and the click handlers all
 * need the view and viewModel, so they only work after onViewCreated.
 */
package player.ui

import dt.ote.poc.data.entity.middleware.metadata.actorsList
import dt.ote.poc.data.entity.middleware.metadata.countriesList
import dt.ote.poc.data.entity.middleware.metadata.directorsList
import dt.ote.poc.data.entity.middleware.metadata.filteredDescription
import dt.ote.poc.data.entity.middleware.metadata.genresList
import dt.ote.poc.data.entity.middleware.metadata.isPrevious
import dt.ote.poc.data.entity.middleware.metadata.isScheduled
import dt.ote.poc.data.entity.middleware.metadata.parsedYear
import dt.ote.poc.data.entity.middleware.metadata.ratingIcon
import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dates.format
import details.DetailsViewModel
import dt.ote.poc.data.entity.middleware.associations.Associations
import dt.ote.poc.data.entity.middleware.film.LikeStatus
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.MultipleStringsTextView
import app.ui.events.PlayPlayableEvent
import extensions.setGone
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import app.playback.PlayerController

/**
 * Must be hosted as a child fragment whose parent implements OnInfoFragmentDismissListener, and
 * dismiss further needs that parent to be a PlayerFragmentMobile.
 */
class InfoFragment : BaseFragment2() {

    /**
     * Read in onViewCreated, so it must be injected before the view is created.
     */
    @Inject
    lateinit var videoController: PlayerController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in onViewCreated, so calling requireViewModel or setPlayable earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DetailsViewModel

    /** The info sheet's view model (set once the view is created). */
    fun requireViewModel(): DetailsViewModel = viewModel
    /**
     * Holds the last non-null value from viewModel.likeStatus and is passed to toggleLike on each
     * like tap. It stays UNSET_LIKE until the observer delivers a value.
     */
    @JvmField var likeStatus: LikeStatus = LikeStatus.UNSET_LIKE
    /**
     * Starts as the argument item. setPlayable assigns it only while it is null, so the first item
     * bound stays the one used by onPlayClicked and the like and watchlist guards.
     */
    private var playable: Playable? = null

    /**
     * setPlayable sets this to false whenever it binds the incoming item, and nothing in this
     * class sets it back to true. While it is false, bindPlayable hides the live button and the
     * previous-program play button.
     */
    private var controlsEnabled: Boolean = true

    private lateinit var onDismissListener: OnInfoFragmentDismissListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws IllegalStateException when there is no parent fragment or the parent lacks the
        // interface, so attaching elsewhere fails at once.
        onDismissListener = (parentFragment as? OnInfoFragmentDismissListener)?:error("Parent fragment must implement OnInfoFragmentDismissListener")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.content_information, container, false)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment was built without newInstance, because this key is written only
        // there.
        playable = arguments?.getParcelable<Playable>("EXTRA_PLAYABLE")

        // shared with the parent fragment
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[DetailsViewModel::class.java]

        // Registered against viewLifecycleOwner, so updates stop after onDestroyView and no
        // handler touches a destroyed view.
        viewModel.likeAssociations.observe(viewLifecycleOwner, LikeStateObserver())
        viewModel.watchlistAssociations.observe(viewLifecycleOwner, WatchlistStateObserver())
        viewModel.likeStatus.observe(viewLifecycleOwner, LikeStatusObserver())
        viewModel.playableDetails.observe(viewLifecycleOwner, PlayableObserver())

        // Each listener calls requireView again when it runs, so clicks must arrive while the view
        // exists.
        requireView().findViewById<ImageButton>(R.id.btnLike).setOnClickListener(LikeClickListener())
        requireView().findViewById<ImageButton>(R.id.btnWatchlist).setOnClickListener(WatchlistClickListener())
        requireView().findViewById<ImageButton>(R.id.info_btn_back).setOnClickListener(DismissClickListener())
        requireView().findViewById<ConstraintLayout>(R.id.clInfo).setOnClickListener(DismissButtonListener())

        // Each time the player's current item changes, its playable is sent to setPlayable.
        // ChannelEpgObserver drops a null playable, so this runs alongside the details observer
        // and whichever delivers last decides what is shown.
        videoController.getOrCreateVideoPlayer(INITIAL_STATE).playableAndPlayType.map { it?.playable }.observe(viewLifecycleOwner, ChannelEpgObserver())

    }

    /**
     * There are three cases. With no stored item, or one with the same guid, the incoming item is
     * bound and controls are disabled. Otherwise the stored item is bound again. Example: the
     * argument has guid A, the player reports guid B, so A is shown again and controlsEnabled
     * stays unchanged. Every branch clears viewModel.associations before setting associationsHref.
     */
    fun setPlayable(playable: Playable) {
        if (this.playable == null) {
            controlsEnabled = false
            bindPlayable(playable)
            val associations = playable.associations
            viewModel.associations = null
            viewModel.associationsHref.value = associations
            this.playable = playable
        } else if (playable.guid == this.playable?.guid) {
            controlsEnabled = false
            bindPlayable(playable)
            val associations = playable.associations
            viewModel.associations = null
            viewModel.associationsHref.value = associations
        } else {
            // this.playable is non-null here because the first branch handles the null case.
            bindPlayable(this.playable!!)
            val associations = this.playable!!.associations
            viewModel.associations = null
            viewModel.associationsHref.value = associations
        }
    }

    /**
     * Resets the replay dot and the year/genre line first, so values from an earlier item never
     * carry over into this bind.
     */
    fun bindPlayable(currentlyWatchedChannel: Playable) {
        requireView().findViewById<ImageView>(R.id.imgReplayTvDot_mob_info).visibility = View.GONE
        requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).clear()
        requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).setShowLastPipe(true)
        // The year is added only when parsedYear is present. The genres that follow are joined
        // with the default ", " separator.
        currentlyWatchedChannel.parsedYear?.toInt()?.let {
            requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).add("$it")
        }

        currentlyWatchedChannel.genresList?.let {
            requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).add(it.joinToString())
        }

        currentlyWatchedChannel.setupNewBadge(requireView().findViewById<TextView>(R.id.txtNew), true)

        //Oscar
        currentlyWatchedChannel.setupAwardText(requireView().findViewById<TextView>(R.id.txtOscarWinner))

        currentlyWatchedChannel.setupImgQuality(requireView().findViewById<ImageView>(R.id.imgQuality))

        // A null dolby flag counts as false and hides the icon.
        requireView().findViewById<ImageView>(R.id.imgDolby).visibility = if (currentlyWatchedChannel.dolby == true) View.VISIBLE else View.GONE

        // The title and description have no label, so only the text view itself is hidden when the
        // value is blank.
        setTextOrHide(requireView().findViewById<TextView>(R.id.current_program_info), currentlyWatchedChannel.filteredTitle, null)
        setTextOrHide(requireView().findViewById<TextView>(R.id.description_info), currentlyWatchedChannel.filteredDescription, null)

        requireView().findViewById<ImageView>(R.id.imgRating_info).setImageResource(currentlyWatchedChannel.ratingIcon)

        setTextOrHide(
            requireView().findViewById<TextView>(R.id.actors_list),
            currentlyWatchedChannel.actorsList?.joinToString(", "),
            requireView().findViewById<TextView>(R.id.actors_title)
        )
        setTextOrHide(
            requireView().findViewById<TextView>(R.id.directors_list),
            currentlyWatchedChannel.directorsList?.joinToString(", "),
            requireView().findViewById<TextView>(R.id.directors_title)
        )
        setTextOrHide(
            requireView().findViewById<TextView>(R.id.productions_list),
            currentlyWatchedChannel.countriesList?.joinToString(", "),
            requireView().findViewById<TextView>(R.id.productions_title)
        )

        // Linear items (PROGRAM, CHANNEL) get live and start-over controls, while on-demand items
        // (SERIES, MOVIE, EPISODE) get an expiry line and a single play button. Any other type
        // leaves these views as they were.
        when (currentlyWatchedChannel.type) {
            ItemType.PROGRAM, ItemType.CHANNEL -> {

                // Linear items have no expiry, so the availability label and value are hidden. The
                // safe calls tolerate a layout without these ids.
                requireView().findViewById<ImageView>(R.id.txtAvailableUntilLabel)?.setGone(true)
                requireView().findViewById<TextView>(R.id.txtAvailableUntilValue)?.setGone(true)

                // btnLive leads to onPlayClicked(true) and btnStartover to onPlayClicked(false).
                // Both play the stored playable, not necessarily the item shown here.
                requireView().findViewById<ImageButton>(R.id.btnLive).setOnClickListener(ForwardClickListener())
                requireView().findViewById<ImageButton>(R.id.btnStartover).setOnClickListener(RewindClickListener())

                // if info for another old program (not the one that is playing)
                if (currentlyWatchedChannel.isPrevious) {
                    // For a past program the start-over button becomes a play button. It is shown
                    // only when catch-up is available and controls are enabled, so after any
                    // setPlayable that bound the incoming item it is hidden.
                    requireView().findViewById<ImageButton>(R.id.btnLive).visibility = View.GONE
                    requireView().findViewById<ImageButton>(R.id.btnStartover).setImageResource(R.drawable.ic_play_arrow_white)
                    val padding: Int = resources.getDimensionPixelSize(R.dimen.circle_play_button_info_padding)
                    requireView().findViewById<ImageButton>(R.id.btnStartover).setPadding(padding, padding, padding, padding)
                    requireView().findViewById<ImageButton>(R.id.btnStartover).visibility =
                        if (!(currentlyWatchedChannel.availableForCatchup && controlsEnabled)) View.GONE else View.VISIBLE
                }
                // if info for the program that is playing
                else if (currentlyWatchedChannel.isCurrent()) {
                    // For the current program, live depends only on controlsEnabled, while
                    // start-over depends only on catch-up availability.
                    requireView().findViewById<ImageButton>(R.id.btnLive).visibility = if (!controlsEnabled) View.GONE else View.VISIBLE
                    requireView().findViewById<ImageButton>(R.id.btnStartover).setImageResource(R.drawable.ic_replay)
                    val padding: Int = resources.getDimensionPixelSize(R.dimen.circle_button_padding)
                    requireView().findViewById<ImageButton>(R.id.btnStartover).setPadding(padding, padding, padding, padding)
                    requireView().findViewById<ImageButton>(R.id.btnStartover).visibility =
                        if (!currentlyWatchedChannel.availableForCatchup) View.GONE else View.VISIBLE
                }
                // if info for a future program
                else if (currentlyWatchedChannel.isScheduled) {
                    // For a future program both buttons are hidden. If none of isPrevious,
                    // isCurrent or isScheduled holds, the buttons keep their state from the
                    // previous bind.
                    requireView().findViewById<ImageButton>(R.id.btnLive).visibility = View.GONE
                    requireView().findViewById<ImageButton>(R.id.btnStartover).visibility = View.GONE
                }
                // This block runs for every linear item whatever branch ran above. It rebuilds the
                // duration, time and relative-time line and hides it when its items list ends up
                // empty.
                run {

                    requireView().findViewById<ImageView>(R.id.imgReplayTvDot_mob_info).visibility =
                        if (!currentlyWatchedChannel.canShowReplayTvDot) View.GONE else View.VISIBLE
                    requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).clear()
                    requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(currentlyWatchedChannel.getDurationString(requireContext()))

                    requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(currentlyWatchedChannel.printTime())
                    requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(currentlyWatchedChannel.getRelativeTimeString(requireContext()))
                    requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).setVisibility(if (requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).items.isEmpty()) View.GONE else View.VISIBLE)
                }
            }
            ItemType.SERIES, ItemType.MOVIE, ItemType.EPISODE -> {
                // The expiry date, once formatted, fills the value view, and the label icon is
                // hidden along with it when there is no date.
                setTextOrHide(
                    requireView().findViewById<TextView>(R.id.txtAvailableUntilValue),
                    currentlyWatchedChannel.expirationDate?.format(),
                    requireView().findViewById<ImageView>(R.id.txtAvailableUntilLabel)
                )
                // btnLive is reused as the play button. Its listener captures the item being
                // bound, not the stored playable.
                requireView().findViewById<ImageButton>(R.id.btnLive).visibility = if (controlsEnabled) View.VISIBLE else View.GONE
                requireView().findViewById<ImageButton>(R.id.btnLive).setImageResource(R.drawable.ic_play_arrow_white)
                val padding: Int = resources.getDimensionPixelSize(R.dimen.circle_play_button_info_padding)
                requireView().findViewById<ImageButton>(R.id.btnLive).setPadding(padding, padding, padding, padding)
                requireView().findViewById<ImageButton>(R.id.btnLive).setOnClickListener(PlayableClickListener(currentlyWatchedChannel))
                requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).clear()
                // A language with a null name contributes an empty string to the joined list.
                requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(currentlyWatchedChannel.languages?.joinToString { lang -> lang.name ?: "" })
                requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).add(currentlyWatchedChannel.getDurationString(requireContext()))
                // The line is always hidden for SERIES, even when it has items.
                requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).visibility = if (requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationLang).items.isEmpty() || currentlyWatchedChannel.type == ItemType.SERIES) View.GONE else View.VISIBLE
            }
            else -> {
            }
        }

        // adjust title margins
        val txtActorsTitle: TextView? = requireView().findViewById<TextView>(R.id.actors_title)
        val txtDirectorsTitle: TextView? = requireView().findViewById<TextView>(R.id.directors_title)
        val txtProductionsTitle: TextView? = requireView().findViewById<TextView>(R.id.productions_title)
        when {
            // When actors and directors are hidden but productions are shown, the productions
            // title gets player_buttons_top_margin. Neither branch restores the margin on a later
            // bind.
            txtActorsTitle != null && txtActorsTitle.visibility != View.VISIBLE &&
                    txtDirectorsTitle != null && txtDirectorsTitle.visibility != View.VISIBLE &&
                    txtProductionsTitle != null && txtProductionsTitle.visibility == View.VISIBLE -> {
                val productionTitle: TextView? = requireView().findViewById<TextView>(R.id.productions_title)
                productionTitle?.let {
                    val params: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.player_buttons_top_margin)
                    it.layoutParams = params
                }

            }
            // When all three credit titles are hidden, the availability label, if visible, takes
            // that top margin instead.
            txtActorsTitle != null && txtActorsTitle.visibility != View.VISIBLE &&
                    txtDirectorsTitle != null && txtDirectorsTitle.visibility != View.VISIBLE &&
                    txtProductionsTitle != null && txtProductionsTitle.visibility != View.VISIBLE -> {
                val txtAvailableUntilLabel: ImageView? = requireView().findViewById<ImageView>(R.id.txtAvailableUntilLabel)
                if (txtAvailableUntilLabel != null && txtAvailableUntilLabel.visibility == View.VISIBLE) {
                    txtAvailableUntilLabel.let {
                        val params: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = resources.getDimensionPixelSize(R.dimen.player_buttons_top_margin)
                        it.layoutParams = params
                    }

                }
            }
        }

        // Example: a downloaded item never shows like or watchlist buttons. A past PROGRAM without
        // catch-up hides them, while a past MOVIE shows them because the final clause exempts
        // non-linear types.
        val showButtons = currentlyWatchedChannel.isDownload != true && (currentlyWatchedChannel.availableForCatchup || !currentlyWatchedChannel.isPrevious || (currentlyWatchedChannel.type != ItemType.CHANNEL && currentlyWatchedChannel.type != ItemType.PROGRAM))

        requireView().findViewById<ImageButton>(R.id.btnLike).visibility = if (showButtons) View.VISIBLE else View.GONE
        requireView().findViewById<ImageButton>(R.id.btnWatchlist).visibility = if (showButtons) View.VISIBLE else View.GONE

        // Details are requested only when actors, directors and countries are all null or empty.
        if (currentlyWatchedChannel.actorsList.isNullOrEmpty() && currentlyWatchedChannel.directorsList.isNullOrEmpty() && currentlyWatchedChannel.countriesList.isNullOrEmpty()) {
            viewModel.loadDetails(currentlyWatchedChannel.details, true)
        }
    }

    /**
     * commit is asynchronous, so the parent views below are restored while the removal is still
     * pending.
     */
    fun dismiss() {
        val fragmentTransaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
        fragmentTransaction.remove(this)
        fragmentTransaction.commit()
        // The parent must be a PlayerFragmentMobile here, not just any OnInfoFragmentDismissListener;
        // another implementer fails this cast. The parent's rootBinding must be non-null, and so
        // must controlsBinding when it is not paused.
        val parent = onDismissListener as PlayerFragmentMobile
        // rootBinding is always dereferenced, and controlsBinding only on the not-paused path.
        val binding = parent.rootBinding!!
        // When not paused, the playback controls come back with the parent's own timeout and the
        // top sheet's peek height. When paused, the root layout comes back and the bottom sheet is
        // expanded with watchNextState set to (true, null).
        if (!parent.isPaused){
            val controlsBinding = parent.controlsBinding!!
            parent.restoreViewVisibility(controlsBinding.contentLayout)
            // controllerShowTimeoutMs is how long PlayerView keeps its controller visible, in
            // milliseconds.
            binding.playerView.controllerShowTimeoutMs = parent.controllerTimeoutMs
            parent.topSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.top_sheet_peek_height)

        }else{
            parent.restoreViewVisibility(binding.rootLayout)
            parent.watchNextState = Pair(true, null)
            parent.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /**
     * A null or blank text hides both the view and its label. Example: "  " hides both, yet is
     * still set as the view's text.
     */
    fun setTextOrHide(view: TextView?, text: String?, labelView: View?) {
        view?.setGone(text.isNullOrBlank())
        labelView?.setGone(text.isNullOrBlank())
        view?.setText(text)

    }

    @Suppress("ObjectLiteralToLambda")
    private inner class PlayableObserver : Observer<Playable?> {
        override fun onChanged(playable: Playable?) {
            if (playable != null)
               setPlayable(playable)
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class ChannelEpgObserver : Observer<Playable?> {
        override fun onChanged(data: Playable?) {
            data?.let { setPlayable(it) }
        }
    }

    /**LIKE&WATCHLIST**/
    @Suppress("ObjectLiteralToLambda")
    private inner class LikeClickListener : View.OnClickListener {
        /**
         * Ignored until a playable is known. The button stays disabled until updateLikeButton
         * receives associations carrying a like icon.
         */
        override fun onClick(v: View?) {
            if (playable == null) return
            requireView().findViewById<ImageButton>(R.id.btnLike).setEnabled(false)
            viewModel.toggleLike(likeStatus)
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class WatchlistClickListener : View.OnClickListener {
        /**
         * Disabled until updateWatchlistButton runs, which re-enables it for any value, including
         * null.
         */
        override fun onClick(v: View?) {
            if (playable == null) return
            requireView().findViewById<ImageButton>(R.id.btnWatchlist).setEnabled(false)
            viewModel.toggleWatchlist()
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class DismissClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            dismiss()
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class DismissButtonListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class LikeStateObserver : Observer<Associations?> {
        override fun onChanged(associations: Associations?) {
            updateLikeButton(associations)
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class WatchlistStateObserver : Observer<Associations?> {
        override fun onChanged(associations: Associations?) {
            updateWatchlistButton(associations)
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class LikeStatusObserver : Observer<LikeStatus?> {
        /**
         * A null status leaves the previous likeStatus in place, so the next tap still toggles
         * from the last known value.
         */
        override fun onChanged(status: LikeStatus?) {
            if (status != null) {
                likeStatus = status
            }
        }

    }

    @Suppress("ObjectLiteralToLambda")
    private inner class PlayableClickListener(private val item: Playable) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(PlayPlayableEvent(item, 0, PlayType.LIVE, 2))
            dismiss()
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class RewindClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            onPlayClicked(false)
        }
    }

    @Suppress("ObjectLiteralToLambda")
    private inner class ForwardClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            onPlayClicked(true)
        }
    }

    /**
     * Example: live true gives LIVE; false on the current program gives STARTOVER; false otherwise
     * gives CATCHUP. With no stored playable nothing is posted and the sheet stays open.
     */
    fun onPlayClicked(live: Boolean) {
        playable?.let {
            val displayedType = if (live) PlayType.LIVE else if (it.isCurrent()) PlayType.STARTOVER else PlayType.CATCHUP
            EventBus.getDefault().post(PlayPlayableEvent(it, 0, displayedType, 2))
            dismiss()
        }
    }

    /**
     * If the associations, their likeStatus or the icon is missing, the button is left untouched
     * and stays disabled after a tap.
     */
    fun updateLikeButton(associations: Associations?) {
        associations?.let {
            // update button state
            val isLiked = associations.likeStatus?.isLiked
            val resource = isLiked?.icon
            resource?.let {
                requireView().findViewById<ImageButton>(R.id.btnLike).setImageResource(resource)
                requireView().findViewById<ImageButton>(R.id.btnLike).setEnabled(true)
            }
        }
    }

    /**
     * Example: a null add, including null associations, shows the filled heart, and any non-null
     * add shows the outline.
     */
    fun updateWatchlistButton(associations: Associations?) {
        // update button state
        val add = associations?.watchlistStatus?.add
        val resource = if (add == null) R.drawable.ic_heart_filled else R.drawable.ic_heart_outline
        requireView().findViewById<ImageButton>(R.id.btnWatchlist).setImageResource(resource)
        requireView().findViewById<ImageButton>(R.id.btnWatchlist).setEnabled(true)
    }

    /**
     * Has no members and is only checked in onAttach.
     */
    interface OnInfoFragmentDismissListener

    companion object {
        /**
         * Passed to getOrCreateVideoPlayer in onViewCreated.
         */
        const val INITIAL_STATE = 0

        @JvmStatic
        fun newInstance(playable: Playable) = InfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EXTRA_PLAYABLE", playable)
            }
        }
    }
}
