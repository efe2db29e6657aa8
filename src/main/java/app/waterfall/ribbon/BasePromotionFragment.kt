/*
 * Shows a vertical list of ribbon rows in a RecyclerView, loaded from a RibbonViewModel for the
 * subclass's page type. A local headers list is the source of truth, and a copy of it is submitted
 * to the HeaderAdapter after each change. setupObservers runs once per view; it links ribbon
 * loading, bookmark and watchlist refreshes, association results and errors to that list.
 * Subclasses adjust behaviour through open hooks, and promotion mode also observes the activity's
 * PlayerViewModel. A sticky LanguageChangedEvent, delivered while the fragment is started, clears
 * the rows and reloads them.
 */
package app.waterfall.ribbon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.associations.EndlessScrollListener
import app.base.BaseFragment2
import app.download.BookmarkUpdates
import app.home.cards.HeaderAdapter
import app.playback.PlayerViewModel
import app.ribbon.RibbonViewModel
import app.ribbon.RefreshBookmarksCoroutine
import app.ribbon.RefreshWatchlistCoroutine
import app.ui.navigation.NavigationItem
import androidx.recyclerview.widget.DefaultItemAnimator
import app.ui.util.hideKeyboard
import app.util.AppUtils
import app.watchlist2.WatchlistViewModel
import com.afollestad.materialdialogs.MaterialDialog
import dt.ote.poc.data.entity.events.LanguageChangedEvent
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.ExploreStyle
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.RowType
import dt.ote.poc.presentation.view.OrientationAwareRecyclerView
import gr.dorvovik.cosmotetv.android.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BasePromotionFragment : BaseFragment2() {

    /**
     * Must be assigned before setupObservers runs, because its bookmarkUpdates and watchStates are
     * observed there.
     */
    lateinit var associationsStateController: BookmarkUpdates

    /**
     * Used for every ViewModelProvider lookup in setupObservers, so it must be set before that
     * call.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Looked up on every access through requireView, so it works only between onCreateView and
     * onDestroyView.
     */
    private val rvRows: OrientationAwareRecyclerView get() = requireView().findViewById(R.id.rvRows)

    private val extraGradient: View get() = requireView().findViewById(R.id.extraGradient)

    /**
     * Non-null means observers are already registered for the current view; onDestroyView nulls it
     * so a new view registers again.
     */
    private var homeViewModel: RibbonViewModel? = null

    /** Set by the endless scroll listener when it asks for more ribbons; cleared when ribbons arrive. */
    @JvmField var isLoading = false

    /** The ribbons view model, for the Java endless scroll listener (null before setup). */
    fun ribbonViewModel(): RibbonViewModel? = homeViewModel

    private var rowsUpdating = false

    /**
     * Row callbacks: item clicks open the playable, see-all navigates by explore style, and
     * play-click offers to delete a bookmark.
     */
    @JvmField internal val rowsAdapter: HeaderAdapter = HeaderAdapter(
            onItemClick = { asset -> openPlayable(asset as? Playable) },
            onSeeAllClick = { header ->
                val mExplore = header.explore
                if (header.type == RowType.BOOKMARKS && mExplore != null) {
                    // Bookmark rows are forced to the BOOKMARKS style, so their see-all opens the
                    // continue-watching screen.
                    mExplore.style = ExploreStyle.BOOKMARKS
                }
                val href = mExplore?.more?.href
                val rowTitle = header.headerTitle + if (header.headerSubtitle == null) "" else "\n" + header.headerSubtitle
                if (href != null) {
                    // Navigates only when the explore block has a more-href; rowTitle joins title
                    // and subtitle with a newline, e.g. "Movies" and "New" give "Movies\nNew", and
                    // a null subtitle gives just "Movies".
                    findNavController().navigate(
                        when (mExplore.style) {
                            ExploreStyle.WATERFALL -> R.id.exploreWaterfallFragment
                            ExploreStyle.BOOKMARKS -> R.id.continueWatchingFragment
                            ExploreStyle.TV -> R.id.tv_dest
                            ExploreStyle.MY_WATCHLIST -> R.id.my_list_dest
                        },
                        bundleOf("href" to href, "rowTitle" to rowTitle),
                        navGraphLazy
                    )
                }
            },
            { },
            onPlayClick = { asset, header, position ->
                activity?.let { activity ->
                    MaterialDialog(activity).show {
                        title(text = getString(R.string.watchlist_delete_bookmark))
                        message(text = asset.getFilteredTitle())
                        positiveButton(text = getString(R.string.pr_delete_title)) {
                            // Asks the server to remove the bookmark, then edits the row locally
                            // without waiting for a reload.
                            watchlistViewModel.loadWatchlist(asset.status?.remove?.href)
                            // The row is found by equal content, while the later writes use the
                            // adapter position passed in.
                            val currentIndex = rowsAdapter.currentList.firstOrNull { it.content == header.content }
                            val currentContent = currentIndex?.content?.toMutableList()
                            // Drops every item that PlayableGuidMatcher(asset) accepts.
                            currentContent?.removeAll(PlayableGuidMatcher(asset))
                            val currentList = rowsAdapter.currentList.toMutableList()
                            currentList[position] = currentList[position]?.copy(content = currentContent?.toList() ?: emptyList())
                            // headers is kept in step so later submissions built from it do not
                            // bring back the deleted item.
                            headers[position] = currentList[position]
                            // A row left empty is removed from both lists; e.g. deleting the only
                            // item of a row removes the row.
                            if (currentList[position].content.orEmpty().isEmpty()) {
                                currentList.removeAt(position)
                                headers.removeAt(position)
                            }
                            // A new list instance is submitted so the adapter diffs it against the
                            // previous one.
                            rowsAdapter.submitList(currentList)
                        }
                        negativeButton(text = getString(R.string.gen_cancel))
                    }
                }
            })

    private lateinit var playerContentViewModel: PlayerViewModel

    protected lateinit var watchlistViewModel: WatchlistViewModel

    /**
     * Its abbreviation selects which ribbons loadRibbonsForType fetches.
     */
    open fun getPageType(): NavigationItem = NavigationItem.HOME

    open fun hasExtraGradient(): Boolean = false

    /**
     * Subclasses that return false must call setupObservers themselves.
     */
    open fun shouldObserveData(): Boolean = true

    /**
     * Promotion mode adds a player-controls row, skips PROMOTION ribbons and observes
     * PlayerViewModel.
     */
    open fun isPromotionMode(): Boolean = false

    /**
     * Ordered rows; duplicates are avoided by contains checks, and it is copied with toList before
     * each submit.
     */
    internal val headers: MutableList<HeaderItem> = mutableListOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only additions animate, over 250 ms; moves, changes and removals have zero duration, so
        // in-place updates show at once.
        val layoutManager = LinearLayoutManager(requireContext())
        rvRows.setHasFixedSize(true)
        rvRows.itemAnimator = DefaultItemAnimator().also {
            it.addDuration = 250
            it.moveDuration = 0
            it.changeDuration = 0
            it.removeDuration = 0
        }
        rvRows.layoutManager = layoutManager
        rvRows.adapter = rowsAdapter

        view?.apply {
            activity?.let { it.hideKeyboard(this) }
        }

        if (shouldObserveData()) {
            setupObservers()
        }

        extraGradient.isVisible = hasExtraGradient()
    }

    fun setupObservers() {
        // This is to avoid having multiple observers at the same fragment
        if (homeViewModel != null) {
            return
        }
        if (isPromotionMode()) {
            // Scoped to the activity, so its state is shared beyond this fragment; the three
            // consumers receive this fragment.
            playerContentViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayerViewModel::class.java)
            playerContentViewModel.getPlayableLiveData().observe(viewLifecycleOwner, PlayableConsumer<Any>(this))
            playerContentViewModel.getPlayTypeLiveData().observe(viewLifecycleOwner, PlayTypeConsumer<Any>(this))
            playerContentViewModel.selectedTitleLiveDataMerged.observe(viewLifecycleOwner, ResourceConsumer<Any>(this))
        }

        // Both view models are scoped to this fragment, so they survive view recreation.
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(RibbonViewModel::class.java)
        watchlistViewModel = ViewModelProvider(this, viewModelFactory).get(WatchlistViewModel::class.java)
        homeViewModel?.loadRibbonsForType(getPageType().abbreviation)

        // Added only when absent, so running setup again after the view is recreated does not
        // duplicate the row.
        if (isPromotionMode() && headers.none { it.style == HeaderStyle.PLAYER_CONTROLS }) {
            headers.add(HeaderItem("", "", "", HeaderStyle.PLAYER_CONTROLS, RowType.REGULAR, null, emptyList(), null))
        }

        homeViewModel?.ribbonsLiveData?.observe(viewLifecycleOwner) { ribbons ->
            isLoading = false
            // Drops the loading placeholder before merging; newly arriving ribbons are appended
            // only if not already held.
            val hadLoadingRemoved = headers.remove(RibbonViewModel.loadingItem)
            val initSize = headers.size
            ribbons?.forEach { header ->
                if(isPromotionMode() && header.style == HeaderStyle.PROMOTION){
                    return@forEach
                }
                if (!headers.contains(header)) {
                    headers.add(header)
                }
            }
            // Adds 56 dp of top padding only when no PROMOTION row is present outside promotion
            // mode; otherwise there is none.
            if (headers.firstOrNull { it.style == HeaderStyle.PROMOTION} == null && !isPromotionMode()) {
                rvRows.setPadding(0,AppUtils.dpToPx(56),0,0)
            } else {
                rvRows.setPadding(0,0,0,0)
            }
            // Submits only when rows were added, or the placeholder was removed and the batch does
            // not start with a LOADING row; a batch that brings nothing new leaves the adapter
            // unchanged.
            if (initSize != headers.size || (hadLoadingRemoved && ribbons.firstOrNull()?.style != HeaderStyle.LOADING)) {
                rowsAdapter.submitList(headers.toList())
                rowsUpdating = false
            }
        }

        associationsStateController.bookmarkUpdates.observe(viewLifecycleOwner) { lastBookmarksUpdate ->
            homeViewModel?.let { viewModel ->
                // Reload the bookmarks ribbon only when it is older than the last bookmarks change
                if (lastBookmarksUpdate > viewModel.lastBookmarksRefresh && !viewModel.isRequestInProgress) {
                    // isRequestInProgress prevents overlapping refreshes; the refreshed row
                    // arrives through bookmarksLiveData.
                    val ribbon = viewModel.pendingRibbon
                    ribbon?.itemsUrl?.href?.let { href ->
                        viewModel.viewModelScope.launch { RefreshBookmarksCoroutine(viewModel, href, ribbon)() }
                    }
                }
            }
        }

        // Swaps in the row of the same RowType through replaceHeader.
        homeViewModel?.bookmarksLiveData?.observe(viewLifecycleOwner) { updatedBookmarks ->
            updatedBookmarks?.let { replaceHeader(this, it) }
        }

        associationsStateController.watchStates.observe(viewLifecycleOwner) { lastWatchlistUpdate ->
            homeViewModel?.let { viewModel ->
                // Reload the watchlist ribbon only when it is older than the last watchlist change
                if (lastWatchlistUpdate > viewModel.lastWatchlistRefresh && !viewModel.isRequestInProgress) {
                    // Works like the bookmarks refresh, but for the watchlist ribbon; the result
                    // arrives through watchlistLiveData.
                    val ribbon = viewModel.watchlistRibbon
                    ribbon?.itemsUrl?.href?.let { href ->
                        viewModel.viewModelScope.launch { RefreshWatchlistCoroutine(viewModel, href, ribbon)() }
                    }
                }
            }
        }

        homeViewModel?.watchlistLiveData?.observe(viewLifecycleOwner) { updatedWatchlist ->
            updatedWatchlist?.let { replaceHeader(this, it) }
        }

        // Errors are passed on to the base class's handleError.
        homeViewModel?.errorEvents?.observe(viewLifecycleOwner) { exception ->
            handleError(exception)
        }
        homeViewModel?.associationsLiveData?.observe(viewLifecycleOwner) { associationsResource ->
            if (associationsResource == null || associationsResource is Resource.Loading) {
                // Null and Loading values are ignored; Success redraws the first row, and Failure
                // goes to handleError.
                return@observe
            } else if (associationsResource is Resource.Success) {
                val s = homeViewModel?.associationsLiveData?.value as? Resource.Success
                val t = s?.data as AssociationResponse?
                t?.associations
                // Only adapter position 0 is redrawn after associations load.
                rowsAdapter.notifyItemChanged(0)
            } else if (associationsResource is Resource.Failure) {
                handleError(associationsResource.throwable)
            }
        }

        // Existing listeners are cleared first, so repeated setup does not stack scroll listeners.
        rvRows.clearOnScrollListeners()
        rvRows.addOnScrollListener(object : RowScrollListener(this@BasePromotionFragment, rvRows.layoutManager as LinearLayoutManager) {

        })
    }

    /**
     * Returns true only while no rows are held.
     */
    override fun isNotNetworkCheck(): Boolean = headers.isEmpty()

    override fun onDestroyView() {
        (view?.findViewById<OrientationAwareRecyclerView>(R.id.rvRows))?.adapter = null
        homeViewModel = null
        super.onDestroyView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LanguageChangedEvent) {
        // Clearing the LiveData value stops stale ribbons from being replayed; only the
        // player-controls row is kept before reloading.
        homeViewModel?.ribbonsLiveData?.value = null
        headers.removeAll { it.style != HeaderStyle.PLAYER_CONTROLS }
        rowsAdapter.submitList(ArrayList())

        homeViewModel?.loadRibbonsForType(getPageType().abbreviation)
        // The sticky event is removed so it is not delivered again at the next register in
        // onStart.
        EventBus.getDefault().getStickyEvent(LanguageChangedEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.mobile_base_promotion_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Registering here means a sticky event posted while stopped is delivered on the next
        // start.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        fun replaceHeader(fragment: BasePromotionFragment, header: HeaderItem) {
            // Replaces the first row with the same RowType; if there is none, the update is
            // dropped, e.g. a bookmarks update with no BOOKMARKS row.
            val indexOfItem = fragment.headers.indexOfFirst { it.type == header.type }
            if (indexOfItem < 0) {
                return
            }
            fragment.headers[indexOfItem] = header
            fragment.rowsAdapter.submitList(fragment.headers.toList())
        }

    }
}
