package itemdetails;

import app.associations.ResourceViewModel;
import app.request.EpgContainersTask;
import app.request.TvHrefTask;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.List;

import app.lifecycle.coroutines.m0_2;

/**
 * The constructor starts EpgHrefCoroutine immediately with the href task. That task is not kept as
 * a field, and only the data task is stored.
 */
public final class EpgViewModel extends ResourceViewModel {
    public final EpgContainersTask epgDataUseCase;
    public final m0_2<List<Playable>> epgLiveData;

    public EpgViewModel(TvHrefTask getEpgHrefUseCase, EpgContainersTask getEpgDataUseCase) {
        ve.c_2.h(getEpgHrefUseCase, "getEpgHrefUseCase");
        ve.c_2.h(getEpgDataUseCase, "getEpgDataUseCase");
        this.epgDataUseCase = getEpgDataUseCase;
        this.epgLiveData = new m0_2<>();
        new m0_2<>();
        xk.a_2.y(w8.a_2.g(this), null, 0, new EpgHrefCoroutine(this, getEpgHrefUseCase, null), 3, null);
    }
}
