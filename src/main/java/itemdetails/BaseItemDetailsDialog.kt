/*
 * Shows a playable item's details in a dialog and lets the user play it, like it or add it to the
 * watchlist. onViewCreated builds the MovieDetailViewModel, fills the views from playableItem
 * through bindDetails, and passes the item's details link to the view model. It then attaches
 * view-scoped observers for the playable, like actions, watchlist actions, associations, bookmark
 * updates and the item's download task. Like and watchlist clicks first check login through
 * requireLoginOrPrompt, then hand the current add or remove link back to the view model.
 * playableItem must be set, with a non-null guid, before the view is created.
 */
package itemdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogFragment
import app.content.SessionManager
import app.download.BookmarkUpdates
import app.repository.offline.DownloadRepository
import app.ui.events.PlayDownloadEvent
import app.ui.events.PlayPlayableEvent
import app.ui.image.load
import app.ui.util.isLandscape
import app.ui.util.isPortrait
import views.setVisible
import app.util.AppUtils.dpToPx
import com.afollestad.materialdialogs.MaterialDialog
import com.github.mmin18.widget.RealtimeBlurView
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.associations.Associations
import dt.ote.poc.data.entity.middleware.film.LikeStatus
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.view.DownloadProgressView
import dt.ote.poc.presentation.view.MultipleStringsTextView
import gr.dorvovik.cosmotetv.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseItemDetailsDialog() : BaseDialogFragment() {
    /**
     * Injected before onViewCreated, which uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepository: SessionManager

    @Inject
    lateinit var downloadTaskRepository: DownloadRepository

    @Inject
    lateinit var associationsStateController: BookmarkUpdates

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MovieDetailViewModel
    @JvmField var likeStatus = LikeStatus.UNSET_LIKE
    @JvmField var isAttached: Boolean = false

    /** The view lookup the Java observers of this dialog use (null before the view exists). */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Read by bindDetails and onViewCreated, so it must be assigned before the view is created.
     */
    lateinit var playableItem: Playable
    /**
     * Stays null until the download repository emits a task for this guid, and it may be null
     * after that.
     */
    var downloadTask: DownloadTask? = null

    /**
     * getWidthRatio and getHeightRatio return these fixed full-size ratios.
     */
    private val widthScale = 1.0f
    private val heightScale = 1.0f

    companion object {
        /**
         * Returns true after showing a non-cancelable login prompt when the session still needs a
         * profile, and the caller should then stop. Because cancelable is false, the prompt can
         * only be closed through one of its two buttons.
         */
        fun requireLoginOrPrompt(each: BaseItemDetailsDialog): Boolean {
            if (each.userRepository.needsProfileSelection()) {
                val dialog = MaterialDialog(each.requireContext()).apply {
                    title(R.string.nav_web_login)
                    message(R.string.gen_must_login)
                    positiveButton(R.string.nav_web_login, click = SplashRedirectAction(each))
                    negativeButton(
                        R.string.gen_cancel,
                        click = DismissDialogAction(this)
                    )
                    cancelable(false)
                }
                dialog.show()
                return true
            }
            return false
        }

        /**
         * A null isDownload counts as "not a download", so such items take the streaming path.
         * Only a TvGuideItemDialog gets a play type. For example, the start-over button on a
         * programme now airing gives STARTOVER, and on a past programme gives CATCHUP. Other
         * dialogs post a null play type.
         */
        fun dispatchPlayOrDownload(each: BaseItemDetailsDialog, isLivePlay: Boolean) {
            if (each.playableItem.isDownload != true) {
                val playType = if (each is TvGuideItemDialog) {
                    if (isLivePlay) PlayType.LIVE else if (each.playableItem.isCurrent()) PlayType.STARTOVER else PlayType.CATCHUP
                } else null
                EventBus.getDefault().post(
                    PlayPlayableEvent(
                        each.playableItem,
                        0, playType, 2
                    )
                )
            } else {
                // Posts nothing when no download task has arrived yet.
                each.downloadTask?.apply {
                    EventBus.getDefault().post(PlayDownloadEvent(this, 0, 2))
                }
            }
        }

        @JvmStatic
        fun updateLikeButton(each: BaseItemDetailsDialog, associations: Associations?) {
            // Changes the button only when the whole chain down to the icon is non-null. Otherwise
            // the button keeps its current icon and enabled state.
            associations?.likeStatus?.isLiked?.icon?.let { icon ->
                each.requireView().findViewById<ImageButton>(R.id.btnLike).apply {
                    setImageResource(icon)
                    isEnabled = true
                }
            }
        }

        @JvmStatic
        fun updateWatchlistButton(each: BaseItemDetailsDialog, associations: Associations?) {
            // A present add link means the item is not in the watchlist, so the outline heart
            // shows. A null associations object also leads here to the filled heart.
            val addLink = associations?.watchlistStatus?.add
            val icon = if (addLink != null) R.drawable.ic_heart_outline else R.drawable.ic_heart_filled

            each.requireView().findViewById<ImageButton>(R.id.btnWatchlist).apply {
                setImageResource(icon)
                isEnabled = true
            }
        }
    }

    override fun getHeightRatio(): Float = heightScale

    override fun getWidthRatio(): Float = widthScale

    /**
     * A null or empty list hides the whole row group. Otherwise, ["A", "B"] shows as "A\nB" in
     * portrait and "A, B" in landscape, since joinToString uses ", " by default.
     */
    fun bindInfoRow(list: List<String>?, view: TextView, group: Group) {
        if (list.isNullOrEmpty()) {
            group.isVisible = false
        } else {
            view.text = if (requireContext().isPortrait()) {
                list.joinToString("\n")
            } else {
                list.joinToString()
            }

            group.isVisible = true
        }
    }

    /**
     * Needs the view to exist. A missing title or description falls back to the no-info string.
     */
    fun bindDetails() {
        requireView().findViewById<ImageView>(R.id.imgPoster)
            .load(playableItem.thumbnails?.largestImage)

        requireView().findViewById<TextView>(R.id.txtName).text =
            playableItem.getFilteredTitle() ?: getString(R.string.pl_no_info_available)

        // Cleared first so that binding again does not append a second year and genre entry.
        requireView().findViewById<MultipleStringsTextView>(R.id.txtYearGenre).apply {
            clear()
            showLastPipe = true
            playableItem.getParsedYear()?.let { year ->
                add(year.toString())
            }
            playableItem.getGenresList()?.let { genres ->
                add(genres.joinToString())
            }
        }

        // Only ever shows the associations group here and never hides it.
        if (playableItem.isDownload == true) {
            requireView().findViewById<Group>(R.id.grpAssociations)?.setVisible(true)
        }

        requireView().findViewById<ImageView>(R.id.imgRating)
            .setImageResource(playableItem.getRatingIcon())

        requireView().findViewById<MultipleStringsTextView>(R.id.txtDurationStartedAgo).apply {
            clear()
            add(playableItem.getDurationString(requireContext()))
        }

        requireView().findViewById<TextView>(R.id.txtDescription).text =
            playableItem.getFilteredDescription() ?: getString(R.string.pl_no_info_available)

        bindInfoRow(playableItem.getDirectorsList(), requireView().findViewById(R.id.txtDirectorValue), requireView().findViewById(R.id.grpDirector))
        bindInfoRow(playableItem.getActorsList(), requireView().findViewById(R.id.txtActorsValue), requireView().findViewById(R.id.grpActors))
        bindInfoRow(playableItem.getCountriesList(), requireView().findViewById(R.id.txtProducedValue), requireView().findViewById(R.id.grpProduced))

        // In landscape, push the "produced" row down when it is the only info row shown
        if (context?.isLandscape() == true &&
            requireView().findViewById<Group>(R.id.grpDirector)?.isVisible == false &&
            requireView().findViewById<Group>(R.id.grpActors)?.isVisible == false &&
            requireView().findViewById<Group>(R.id.grpProduced)?.isVisible == true
        ) {
            // Reassigning layoutParams after changing the margin makes the change take effect. The
            // 32 dp value is converted to pixels first.
            requireView().findViewById<TextView>(R.id.txtProducedLabel)?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = dpToPx(32)
                }.let { params ->
                    layoutParams = params
                }
            }
        }

        // The loading spinner is hidden once the static details are bound.
        requireView().findViewById<ProgressBar>(R.id.pbLoading).isVisible = false
        requireView().findViewById<ImageView>(R.id.imgDolby).isVisible = playableItem.dolby == true
        requireView().findViewById<ImageView>(R.id.imgQuality)
            .apply { playableItem.setupImgQuality(this) }

        // Abstract call
        bindPlaybackButtons()
    }

    /**
     * Called last in bindDetails, so subclasses see the views already filled.
     */
    abstract fun bindPlaybackButtons()

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_epg_item_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model survives view re-creation but not the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel::class.java)

        // Binds from the local playableItem first, so the dialog shows content before any observer
        // fires.
        bindDetails()

        // LiveData notifies observers on every set, even with an equal value, so the check avoids
        // a redundant update for the same link.
        playableItem.details.apply {
            if (viewModel.playableHref.value != this) {
                viewModel.playableHref.value = this
            }
        }

        // Every observer here uses viewLifecycleOwner, so each is removed when the view is
        // destroyed.
        viewModel.playableLiveData.observe(
            viewLifecycleOwner,
            PlayableResourceObserver(this)
        )
        viewModel.actionsLiveData.observe(viewLifecycleOwner, LikeObserver(this))
        viewModel.removeLiveData.observe(viewLifecycleOwner, WatchlistObserver(this))
        viewModel.associationsLiveData.observe(viewLifecycleOwner, AssociationsObserver(this))
        // Tied to the view's lifecycle, like the observers above.
        associationsStateController.bookmarkUpdates.observe(viewLifecycleOwner, BookmarkUpdateObserver(this))

        // Tapping the blurred background closes the dialog.
        requireView().findViewById<RealtimeBlurView>(R.id.bgBlur).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<View>(R.id.btnWatchLive).setOnClickListener {
            dispatchPlayOrDownload(this, true)
        }

        requireView().findViewById<View>(R.id.btnStartover).setOnClickListener { _ ->
            dispatchPlayOrDownload(this, false)
        }

        // Like button
        requireView().findViewById<ImageButton>(R.id.btnLike).setOnClickListener {
            // lifecycleScope runs this on the main thread and cancels it when the fragment is
            // destroyed.
            lifecycleScope.launch {
                if (requireLoginOrPrompt(this@BaseItemDetailsDialog)) {
                    return@launch
                }

                // Yields null unless the last actions result was a Success. setAddHref then
                // receives null.
                val actions =
                    ((viewModel.actionsLiveData.value as? Resource.Success<*>)?.data as ActionsResponse?)?.actions

                // Sends the add link when present and the remove link otherwise, so one button
                // toggles the like.
                viewModel.setAddHref(actions?.add ?: actions?.remove)
            }
        }

        // Watchlist button
        requireView().findViewById<ImageButton>(R.id.btnWatchlist).setOnClickListener {
            lifecycleScope.launch {
                if (requireLoginOrPrompt(this@BaseItemDetailsDialog)) {
                    return@launch
                }

                // Prefers the last successful remove response and falls back to the watchlist
                // status from the associations response.
                val actionsHref =
                    ((viewModel.removeLiveData.value as? Resource.Success<*>)?.data as ActionsResponse?)?.actions
                        ?: ((viewModel.associationsLiveData.value as? Resource.Success<*>)?.data as AssociationResponse?)?.associations?.watchlistStatus

                // Sends add when present, otherwise remove, which may be null when neither source
                // has succeeded.
                if (actionsHref?.add == null) {
                    viewModel.setRemoveHref(actionsHref?.remove)
                } else {
                    viewModel.setRemoveHref(actionsHref.add)
                }
            }
        }

        // Keeps the dialog's downloadTask and the progress view's task in step on every emission,
        // null included.
        fun subscribeTaskInfo(guid: String) {
            downloadTaskRepository.observeDownload(guid).observe(
                viewLifecycleOwner,
                Observer<DownloadTask?> { task ->
                    downloadTask = task

                    requireView().findViewById<DownloadProgressView>(R.id.btnDownload)
                        ?.apply {
                            downloadTask = task
                        }
                }
            )
        }

        // Throws NullPointerException when the item has no guid.
        playableItem.guid!!.let { guid ->
            subscribeTaskInfo(guid)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
