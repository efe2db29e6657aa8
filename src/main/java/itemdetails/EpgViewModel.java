/*
 * A view model that starts loading the EPG href as soon as it is built, by launching an
 * EpgHrefCoroutine in its viewModelScope. It keeps the data task and a LiveData of playables for
 * the programme list.
 */
package itemdetails;

import app.associations.ResourceViewModel;
import app.request.EpgContainersTask;
import app.request.TvHrefTask;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class EpgViewModel extends ResourceViewModel {
    public final EpgContainersTask epgDataUseCase;
    public final MutableLiveData<List<Playable>> epgLiveData;

    public EpgViewModel(TvHrefTask getEpgHrefUseCase, EpgContainersTask getEpgDataUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEpgHrefUseCase, "getEpgHrefUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getEpgDataUseCase, "getEpgDataUseCase");
        this.epgDataUseCase = getEpgDataUseCase;
        this.epgLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        // The launch is bound to viewModelScope, so it is cancelled when the view model is
        // cleared.
        coroutines.Coroutines.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new EpgHrefCoroutine(this, getEpgHrefUseCase, null), 3, null);
    }
}
