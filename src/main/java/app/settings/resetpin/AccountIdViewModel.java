package app.settings.resetpin;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.associations.ResourceViewModel;
import app.playback.LiveDataMapper;
import app.request.AssociationUseCase;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;

/**
 * The account's associations: each href set on associationsHref runs associationUseCase on it
 * (app.playback.LiveDataMapper kind 2, a null href is sent as well) and associationsState follows
 * that request's state (loading, the answer or its error).
 */
public final class AccountIdViewModel extends ResourceViewModel {
    public final AssociationUseCase associationUseCase;
    public final MutableLiveData<HrefContainer> associationsHref = new MutableLiveData<>();
    public final LiveData<Resource<AssociationResponse>> associationsState;

    public AccountIdViewModel(AssociationUseCase associationUseCase) {
        // Stored before the mapper is built: it reads associationUseCase on every href.
        this.associationUseCase = associationUseCase;
        this.associationsState = androidx.lifecycle.Transformations.switchMap(associationsHref, new LiveDataMapper<>(this));
    }
}
