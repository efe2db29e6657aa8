package app.vod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.associations.ResourceViewModel
import app.repository.offline.DownloadRepository
import app.request.ActionsRequest
import app.request.AssociationUseCase
import app.request.GetProductUseCase
import app.request.PlayableRequest
import app.request.SectionsRequest
import dt.ote.poc.data.entity.downloads.DownloadTask
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.responses.ProductResponse
import dt.ote.poc.data.entity.middleware.film.SectionsItem
import kotlinx.coroutines.launch

/**
 * View model of the VOD details screen (built by ChannelsViewModelFactory): the playable behind a
 * details href, its associations, related sections, products, and the downloads of the item and of
 * its series. Each LiveData follows one href/id holder through switchMap.
 */
class ChannelActionsViewModel(
    @JvmField val playableRequest: PlayableRequest,
    @JvmField val getProductUseCase: GetProductUseCase,
    @JvmField val associationUseCase: AssociationUseCase,
    @JvmField val sectionsRequest: SectionsRequest,
    @JvmField val actionsRequest: ActionsRequest,
    @JvmField val downloadRepository: DownloadRepository
) : ResourceViewModel() {

    @JvmField val detailsHref = MutableLiveData<HrefContainer?>()
    @JvmField val associationsHref = MutableLiveData<HrefContainer?>()
    @JvmField val relatedContentHref = MutableLiveData<String?>()
    @JvmField val pendingAssociationUpdate = MutableLiveData<Any?>()
    @JvmField val pendingAssociationResult = MutableLiveData<Any?>()
    @JvmField val productsLiveData = MutableLiveData<Pair<ProductResponse?, Throwable?>>()
    private val guid = MutableLiveData<String?>()
    private val seriesId = MutableLiveData<String?>()

    /** The last successful associations; cleared to force a reload of the same href. */
    @JvmField var cachedAssociations: Resource<AssociationResponse>? = null
    /** When associations last loaded (ms), 0 before the first load. */
    @JvmField var associationsLoadedAt: Long = 0L

    @JvmField val playableLiveData: LiveData<Resource<Playable>> =
        detailsHref.switchMap { href ->
            playableRequest.href = href?.href
            toLiveData(playableRequest)
        }

    @JvmField val associationsLiveData: LiveData<Resource<AssociationResponse>> =
        associationsHref.switchMap { href ->
            val cached = cachedAssociations
            if (cached != null) {
                MutableLiveData(cached)
            } else {
                associationUseCase.href = href?.href
                toLiveData(associationUseCase).map { result ->
                    if (result is Resource.Success) {
                        cachedAssociations = result
                        associationsLoadedAt = System.currentTimeMillis()
                    }
                    result
                }
            }
        }

    @JvmField val relatedSectionsLiveData: LiveData<Resource<SectionsItem>> =
        relatedContentHref.switchMap { href ->
            sectionsRequest.href = href
            toLiveData(sectionsRequest)
        }

    @JvmField val downloadTaskLiveData: LiveData<DownloadTask> =
        guid.switchMap { id ->
            if (id == null) MutableLiveData<DownloadTask>() else downloadRepository.observeDownload(id)
        }

    @JvmField val listLiveData: LiveData<List<DownloadTask>?> =
        seriesId.switchMap { id ->
            if (id == null) MutableLiveData<List<DownloadTask>?>(null) else downloadRepository.observeSeriesDownloads(id)
        }

    /** The guid of the channel / playable this view model is bound to (setGuid), or null. */
    val channelId: String? get() = guid.value

    fun setGuid(value: String?) {
        if (guid.value != value) guid.value = value
    }

    fun setSeriesId(value: String?) {
        if (seriesId.value != value) seriesId.value = value
    }

    /** Loads the playable behind details; force reloads the same href. */
    fun loadDetails(details: HrefContainer?, force: Boolean) {
        if (force || detailsHref.value != details) detailsHref.value = details
    }

    /** Reloads associations from href, skipping the cache; pin goes with the request. */
    fun loadAssociations(href: HrefContainer?, pin: String?) {
        associationUseCase.pin = pin
        cachedAssociations = null
        associationsHref.value = href
    }

    /** Fetches the products behind href; the result (or its error) arrives in productsLiveData. */
    fun loadProducts(href: HrefContainer?) {
        viewModelScope.launch { setProductsHref(href) }
    }

    /** The associations as the player's info sheet reads them (the same data as associationsLiveData). */
    @JvmField val associationsState: LiveData<Resource<AssociationResponse>> = associationsLiveData

    /** The result of the last watchlist toggle: its actions are the item's new add/remove links. */
    @JvmField val actionsState = MutableLiveData<Resource<dt.ote.poc.data.entity.middleware.associations.ActionsResponse>>()

    /** Sends the watchlist toggle (the add or the remove link) as a WATCHLIST action; the result arrives in actionsState. */
    fun updateWatchlist(href: HrefContainer?) {
        viewModelScope.launch {
            try {
                actionsRequest.href = href?.href
                actionsRequest.listType = app.request.UserListType.WATCHLIST
                actionsState.value = Resource.Success(actionsRequest.execute() as dt.ote.poc.data.entity.middleware.associations.ActionsResponse)
            } catch (e: Exception) {
                actionsState.value = Resource.Failure(e)
            }
        }
    }
}
