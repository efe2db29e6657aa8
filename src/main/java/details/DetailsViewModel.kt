package details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.associations.ResourceViewModel
import app.request.ActionsRequest
import app.request.AssociationUseCase
import app.request.PlayableRequest
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse
import dt.ote.poc.data.entity.middleware.associations.Associations
import dt.ote.poc.data.entity.middleware.film.LikeStatus
import dt.ote.poc.data.entity.middleware.metadata.Playable
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The player's info sheet: the item's details (from its details href), its associations (from its
 * associations href) and the like and watchlist actions on it. A like answers with the new like
 * state; a watchlist change reloads the associations.
 */
class DetailsViewModel(
    private val playableRequest: PlayableRequest,
    private val associationUseCase: AssociationUseCase,
    private val actionsRequest: ActionsRequest
) : ResourceViewModel() {

    /** The associations last loaded or changed by a like; null before the first load. */
    var associations: Associations? = null

    val associationsHref = MutableLiveData<HrefContainer?>()
    private val detailsHref = MutableLiveData<HrefContainer?>()
    private val likeUpdates = MutableLiveData<Associations?>()

    /** The associations request's state (loading, the answer or its error). */
    val associationsState: LiveData<Resource<AssociationResponse>> =
        associationsHref.switchMap { href ->
            associationUseCase.href = href?.href
            toLiveData(associationUseCase)
        }

    private val loadedAssociations: LiveData<Associations?> =
        associationsState.map { result ->
            if (result is Resource.Success) associations = result.data?.associations
            associations
        }

    val likeAssociations: LiveData<Associations?> = MediatorLiveData<Associations?>().apply {
        addSource(loadedAssociations) { value = it }
        addSource(likeUpdates) { value = it }
    }

    val watchlistAssociations: LiveData<Associations?> = loadedAssociations

    val likeStatus: LiveData<LikeStatus?> = likeAssociations.map { it?.likeStatus?.isLiked }

    /** The associations request's state, as the like popup reads it. */
    @JvmField val associationStatus: LiveData<Resource<AssociationResponse>> = associationsState

    /** The last like action's state (loading, the answer or its error). */
    @JvmField val actionsStatus = MutableLiveData<Resource<ActionsResponse>>()

    val playableDetails: LiveData<Playable?> =
        detailsHref.switchMap { href ->
            playableRequest.href = href?.href
            toLiveData(playableRequest).map { (it as? Resource.Success)?.data }
        }

    /** Loads the item behind details; force reloads the same href. */
    fun loadDetails(details: HrefContainer?, force: Boolean) {
        if (force || detailsHref.value != details) detailsHref.value = details
    }

    /** A liked item is unliked (the like status's remove action); any other is liked (its add action). */
    fun toggleLike(status: LikeStatus) {
        val current = associations ?: return
        val actions = current.likeStatus ?: return
        val href = (if (status == LikeStatus.LIKE) actions.remove else actions.add)?.href ?: return
        viewModelScope.launch {
            try {
                actionsRequest.href = href
                val response = actionsRequest.execute()
                val updated = current.copy(likeStatus = response.actions)
                associations = updated
                likeUpdates.value = updated
            } catch (e: Exception) {
                Logger2.error(e, "Like action failed")
                likeUpdates.value = current
            }
        }
    }

    /** Adds the item to the watchlist or removes it (whichever action the item offers), then reloads its associations. */
    fun toggleWatchlist() {
        val actions = associations?.watchlistStatus ?: return
        val href = (actions.remove ?: actions.add)?.href ?: return
        viewModelScope.launch {
            try {
                actionsRequest.href = href
                actionsRequest.execute()
            } catch (e: Exception) {
                Logger2.error(e, "Watchlist action failed")
            }
            associations = null
            associationsHref.value = associationsHref.value
        }
    }

    /** Sends the like action behind the href (nothing without one); the answer updates the like state. */
    fun performAction(action: HrefContainer?) {
        val href = action?.href ?: return
        actionsStatus.value = Resource.Loading()
        viewModelScope.launch {
            try {
                actionsRequest.href = href
                val response = actionsRequest.execute()
                actionsStatus.value = Resource.Success(response)
                val updated = associations?.copy(likeStatus = response.actions)
                if (updated != null) {
                    associations = updated
                    likeUpdates.value = updated
                }
            } catch (e: Exception) {
                actionsStatus.value = Resource.Failure(e)
            }
        }
    }
}
