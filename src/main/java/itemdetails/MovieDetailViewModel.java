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

import app.lifecycle.coroutines.m0_2;

/**
 * Each href holder feeds one LiveData: playableHref gives the playable, addHref gives
 * actionsLiveData, associationsHref gives the associations and removeHref gives the remove result.
 */
public final class MovieDetailViewModel extends ResourceViewModel {
    public final LiveData<Resource<ActionsResponse>> actionsLiveData;
    public final m0_2<HrefContainer> addHref;
    public final ActionsRequest actionUseCase;
    public final AssociationUseCase associationsUseCase;
    public final LiveData<Resource<AssociationResponse>> associationsLiveData;
    public final m0_2<HrefContainer> associationsHref;
    /**
     * Neither field is assigned in this class. pendingHref is cleared when a playable loads, and
     * lastBookmarkTime gates association reloads on bookmark updates.
     */
    public String pendingHref;
    public long lastBookmarkTime;
    public final LiveData<Resource<Playable>> playableLiveData;
    public final m0_2<HrefContainer> playableHref;
    public final PlayableRequest getMovieUseCase;
    public final LiveData<Resource<ActionsResponse>> removeLiveData;
    public final m0_2<HrefContainer> removeHref;

    public MovieDetailViewModel(PlayableRequest getMovieUseCase, AssociationUseCase associationsUseCase, ActionsRequest actionUseCase) {
        ve.c_2.h(getMovieUseCase, "getMovieUseCase");
        ve.c_2.h(associationsUseCase, "associationsUseCase");
        ve.c_2.h(actionUseCase, "actionUseCase");
        this.getMovieUseCase = getMovieUseCase;
        this.associationsUseCase = associationsUseCase;
        this.actionUseCase = actionUseCase;
        this.removeHref = new m0_2<>();
        this.playableHref = new m0_2<>();
        this.addHref = new m0_2<>();
        this.associationsHref = new m0_2<>();
        // The holders must exist before these LiveData are built from them, which is why they are
        // created first in the constructor.
        this.playableLiveData = com.google.android.gms.internal.cast.d_2.m(this.playableHref, new HrefMapper<>(this));
        this.actionsLiveData = com.google.android.gms.internal.cast.d_2.m(this.addHref, new HrefLiveDataMapper<>(this));
        this.associationsLiveData = com.google.android.gms.internal.cast.d_2.m(this.associationsHref, new LiveDataMapper<>(this));
        this.removeLiveData = com.google.android.gms.internal.cast.d_2.m(this.removeHref, new b1.o_2(this));
    }

    public final void setAddHref(HrefContainer hrefContainer) {
        if (!ve.c_2.d((HrefContainer) this.addHref.getValue(), hrefContainer)) {
            this.addHref.setValue(hrefContainer);
        }
    }

    public final void setRemoveHref(HrefContainer hrefContainer) {
        if (!ve.c_2.d((HrefContainer) this.removeHref.getValue(), hrefContainer)) {
            this.removeHref.setValue(hrefContainer);
        }
    }
}
