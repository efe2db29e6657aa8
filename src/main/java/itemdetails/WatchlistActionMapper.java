package itemdetails;

import androidx.arch.core.util.Function;

import app.associations.NullLiveData;
import app.request.ActionsRequest;
import app.request.UserListType;
import dt.ote.poc.data.entity.middleware.HrefContainer;

/**
 * removeHref -> removeLiveData of MovieDetailViewModel: sends the watchlist toggle (add or remove
 * link) as a WATCHLIST action, as the like button's mapper does with LIKE. A null href gives the
 * empty LiveData and does not touch the use case.
 */
public final class WatchlistActionMapper<I, O> implements Function, kotlin.jvm.functions.Function1 {
    public final MovieDetailViewModel viewModel;

    public WatchlistActionMapper(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        HrefContainer input = (HrefContainer) value;
        if (input == null) {
            return NullLiveData.Companion.create();
        }
        ActionsRequest actionsRequest = viewModel.actionUseCase;
        actionsRequest.href = input.getHref();
        actionsRequest.listType = UserListType.WATCHLIST;
        return viewModel.toLiveData(actionsRequest);
    }

    @Override
    public Object invoke(Object input) {
        return apply(input);
    }
}
