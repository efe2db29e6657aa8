/*
 * Drives a paged list of ribbons. loadRibbonsForType resets the counters and starts
 * getRibbonsCoroutine. Each call to loadNextRibbons takes one pending row of ribbons, collects
 * their item requests, and turns each non-empty result into a HeaderItem through buildHeaderItem.
 * Built items gather in loadedItems and are posted to ribbonsLiveData once five are ready or every
 * expected ribbon has been processed. isRequestInProgress keeps loads from overlapping, errors are
 * posted once through errorEvents, and associations load separately through associationsHref.
 */
package app.ribbon

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.associations.ResourceViewModel
import app.associations.SingleLiveEvent
import app.content.DvbChannelRepository
import dagger.Lazy
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import logging.Logger2
import app.request.AssociationUseCase
import app.request.RibbonItemsRequest
import app.request.RibbonStructureRequest
import app.settings.RequestDispatcher
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.entity.middleware.common.RibbonItems
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.general.ExploreStyle
import dt.ote.poc.data.general.HeaderItem
import dt.ote.poc.data.general.HeaderStyle
import dt.ote.poc.data.general.RowType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RibbonViewModel(val ribbonsUseCase: RibbonStructureRequest, val ribbonItemsUseCase: RibbonItemsRequest, val associationsUseCase: AssociationUseCase, val dvbChannelRepository: Lazy<DvbChannelRepository>) : ResourceViewModel() {
    /**
     * Set before each launch and cleared when loadNextRibbons ends or fails; while it is true,
     * requestRibbons and loadRibbonsForType do nothing.
     */
    var isRequestInProgress = false
    /**
     * Counts every ribbon result, including null or empty ones, and is compared with expectedCount
     * to decide allLoaded.
     */
    var processedCount = 0
    var expectedCount = 0
    var allLoaded = false
    var lastBookmarksRefresh = 0L
    var pendingRibbon: HomeRibbon? = null
    var lastWatchlistRefresh = 0L
    var watchlistRibbon: HomeRibbon? = null
    /**
     * Queue of ribbon rows still to fetch; loadNextRibbons removes index 0 on each call.
     */
    var pendingRibbonRows: MutableList<List<HomeRibbon>> = ArrayList()
    /**
     * Header items built since the last post, cleared right after each post.
     */
    val loadedItems: MutableList<HeaderItem> = ArrayList()
    var ribbonsLiveData = MutableLiveData<List<HeaderItem>>()
    var errorEvents = SingleLiveEvent<Exception>()
    var bookmarksLiveData = MutableLiveData<HeaderItem?>()
    var watchlistLiveData: MutableLiveData<HeaderItem?> = MutableLiveData<HeaderItem?>()
    /** The associations' href: each one set (loadAssociations) requests them into associationsLiveData. */
    val associationsHref = MutableLiveData<HrefContainer?>()
    /**
     * switchMap runs the dispatcher again for each new href value, so observers only see the
     * response for the latest href.
     */
    val associationsLiveData: LiveData<Resource<AssociationResponse>> =
        associationsHref.switchMap { RequestDispatcher<Any, Any>(this).apply(it) as LiveData<Resource<AssociationResponse>> }

    fun requestRibbons() {
        if (isRequestInProgress) {
            if (Logger2.treeCount() > 0) Logger2.warn(
                null as Throwable?,
                "Not requesting new ribbons because a request was already in progress"
            )
            return
        }
        isRequestInProgress = true
        viewModelScope.launch { getRibbonDataCoroutine() }
    }

    /** Requests the associations behind href; the result arrives in associationsLiveData. */
    fun loadAssociations(href: HrefContainer?) {
        associationsHref.value = href
    }

    /** The endless scroll's load-more: fetches the next pending row of ribbons. */
    fun loadMore() {
        viewModelScope.launch { loadNextRibbons() }
    }

    suspend fun loadNextRibbons() {
        // An empty queue returns without touching isRequestInProgress.
        val ribbons = pendingRibbonRows.getOrNull(0) ?: return
        isRequestInProgress = true
        try {
            val requests = ArrayList<Deferred<RibbonItems?>>()
            // The row is removed before its requests run, so a failure below drops that row
            // instead of retrying it.
            pendingRibbonRows.removeAt(0)
            coroutineScope {
                // Results are matched to ribbons by index below, so requests must hold one
                // Deferred per ribbon in the row's order.
                requestRibbonsCoroutine(kotlin.jvm.internal.Ref.ObjectRef<List<HomeRibbon>>().apply { element = ribbons }, requests, this@RibbonViewModel)
            }

            // For each ribbon result, construct a ribbon for display
            requests.awaitAll().forEachIndexed { index, ribbonItems ->
                processedCount++
                if (ribbonItems != null && !ribbonItems.items.isNullOrEmpty()) {
                    val ribbon = ribbons[index]
                    val ribbonWithItems = buildHeaderItem(ribbon, ribbonItems)
                    if (ribbonWithItems != null) {
                        loadedItems.add(ribbonWithItems)

                        // Take note of when we have loaded bookmarks
                        if (ribbon.type == RowType.BOOKMARKS) {
                            lastBookmarksRefresh = System.currentTimeMillis()
                        }
                    }
                }
            }
            // Example: with expectedCount 12, two rows of 6 bring processedCount to 12 and
            // allLoaded becomes true, even if some results were empty.
            allLoaded = processedCount == expectedCount
            // Cleared before the branch below, because otherwise requestRibbons would refuse to
            // continue.
            isRequestInProgress = false
            // Example: a row yielding 3 items with more still expected calls requestRibbons to
            // keep loading. Five or more items are posted at once, with loadingItem appended.
            if (allLoaded || loadedItems.size >= 5) {
                // A copy is posted because postValue delivers later on the main thread, while
                // loadedItems is cleared on the next line.
                val currentList = ArrayList(loadedItems)
                if (!allLoaded) currentList.add(loadingItem)
                ribbonsLiveData.postValue(currentList)
                loadedItems.clear()
            } else {
                requestRibbons()
            }
        } catch (e: Exception) {
            isRequestInProgress = false
            errorEvents.postValue(e)
        }
    }

    fun loadRibbonsForType(type: String) {
        // Acts only for the first load: once ribbonsLiveData holds a value, or a request is
        // active, the call is ignored.
        if (ribbonsLiveData.value == null && !isRequestInProgress) {
            isRequestInProgress = true
            loadedItems.clear()
            pendingRibbonRows = ArrayList()
            processedCount = 0
            expectedCount = 0
            viewModelScope.launch { getRibbonsCoroutine(type) }
        }
    }

    /**
     * Returns null when the ribbon has no style; otherwise it merges fields from the ribbon and
     * its items into one HeaderItem.
     */
    fun buildHeaderItem(ribbon: HomeRibbon, items: RibbonItems): HeaderItem? {
        val explore = items.explore
        var playables: List<Playable>? = null

        // Pull the action from the ribbon or ribbon items directly depending on the explore style
        val ribbonExplore = if (ribbon.explore?.style == ExploreStyle.WATERFALL && explore != null) {
            ribbon.explore?.copy(explore.more)
        } else {
            ribbon.explore
        }
        val style = ribbon.style
        return if (style != null) {
            // Determine the title to be displayed next to the ribbon
            var secondaryTitle = ribbon.subtitle
            // A non-empty appendRightOfTitle overrides subtitle; an empty one leaves subtitle in
            // place.
            if (!ribbon.appendRightOfTitle.isNullOrEmpty()) {
                secondaryTitle = ribbon.appendRightOfTitle
            }

            // Replace the secondary title from the ribbon items if it hasn't been set
            if (secondaryTitle == null) secondaryTitle = items.appendRightOfTitle

            // Limit the number of displayed items for "Top Ten" style cards and rank them
            if (style == HeaderStyle.VERTICAL_TOP_TEN_CARD) {
                playables = items.items?.take(10)?.mapIndexed { index, playable ->
                    playable.copy(position = index + 1)
                }
            } else {
                playables = items.items
            }
            // Null playables become an empty list, so the item never holds null items.
            HeaderItem(ribbon.title, secondaryTitle, "see all", style, ribbon.type, ribbonExplore, playables ?: emptyList(), ribbon.maximumItems, ribbon.itemsUrl.href)
        } else {
            null
        }
    }

    companion object {
        /**
         * Placeholder appended to a posted list while more ribbons remain to load.
         */
        val loadingItem = HeaderItem("Loading", null, "", HeaderStyle.LOADING, RowType.REGULAR, null, emptyList())
    }
}
