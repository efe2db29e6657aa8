/*
 * Holds the request state for an item details dialog as four href inputs. Each is mapped with
 * switchMap to a LiveData of the resource its request returns: the playable item, the associations
 * and two action results. Setting an href makes its mapper, which is given this view model,
 * produce a new source, and switchMap drops the previous one. The dialog's observers write these
 * hrefs and read the outputs, so a loaded playable leads on to an associations load.
 */
package itemdetails;

import androidx.lifecycle.LiveData;

import app.associations.ResourceViewModel;
import app.playback.LiveDataMapper;
import app.request.ActionsRequest;
import app.request.AssociationUseCase;
import app.request.PlayableRequest;
import app.settings.HrefLiveDataMapper;
import app.settings.HrefMapper;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import androidx.lifecycle.MutableLiveData;

public final class MovieDetailViewModel extends ResourceViewModel {
    public final LiveData<Resource<ActionsResponse>> actionsLiveData;
    public final MutableLiveData<HrefContainer> addHref;
    public final ActionsRequest actionUseCase;
    public final AssociationUseCase associationsUseCase;
    public final LiveData<Resource<AssociationResponse>> associationsLiveData;
    public final MutableLiveData<HrefContainer> associationsHref;
    /**
     * Reset to null on every successful playable load.
     */
    public String pendingHref;
    /**
     * A bookmark update reloads the associations only when it is newer than this time.
     */
    public long lastBookmarkTime;
    public final LiveData<Resource<Playable>> playableLiveData;
    public final MutableLiveData<HrefContainer> playableHref;
    public final PlayableRequest getMovieUseCase;
    public final LiveData<Resource<ActionsResponse>> removeLiveData;
    public final MutableLiveData<HrefContainer> removeHref;

    public MovieDetailViewModel(PlayableRequest getMovieUseCase, AssociationUseCase associationsUseCase, ActionsRequest actionUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMovieUseCase, "getMovieUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(associationsUseCase, "associationsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionUseCase, "actionUseCase");
        this.getMovieUseCase = getMovieUseCase;
        this.associationsUseCase = associationsUseCase;
        this.actionUseCase = actionUseCase;
        this.removeHref = new MutableLiveData<>();
        this.playableHref = new MutableLiveData<>();
        this.addHref = new MutableLiveData<>();
        this.associationsHref = new MutableLiveData<>();
        // Each new value of a source href, even one equal to the last when set through setValue,
        // is handed to its mapper again.
        this.playableLiveData = androidx.lifecycle.Transformations.switchMap(this.playableHref, new HrefMapper<>(this));
        this.actionsLiveData = androidx.lifecycle.Transformations.switchMap(this.addHref, new HrefLiveDataMapper<>(this));
        this.associationsLiveData = androidx.lifecycle.Transformations.switchMap(this.associationsHref, new LiveDataMapper<>(this));
        this.removeLiveData = androidx.lifecycle.Transformations.switchMap(this.removeHref, new WatchlistActionMapper<>(this));
    }

    /**
     * Posts the href only when it differs by equals from the current one, so posting the same
     * action href twice in a row starts one request. A null is skipped when the value is already
     * null.
     */
    public final void setAddHref(HrefContainer hrefContainer) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual((HrefContainer) this.addHref.getValue(), hrefContainer)) {
            this.addHref.setValue(hrefContainer);
        }
    }

    /**
     * Applies the same equality guard to the remove href.
     */
    public final void setRemoveHref(HrefContainer hrefContainer) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual((HrefContainer) this.removeHref.getValue(), hrefContainer)) {
            this.removeHref.setValue(hrefContainer);
        }
    }
}
