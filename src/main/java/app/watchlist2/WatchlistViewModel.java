/*
 * Loads a watchlist for a non-null id by launching BookmarkDeleteJob in viewModelScope and handing
 * it this view model, which exposes the watchlist and errors fields. The constructor null-checks
 * the category task but does not store it; it keeps the watchlist task and the action request.
 */
package app.watchlist2;

import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;
import coroutines.Coroutines;
import androidx.lifecycle.MutableLiveData;
import app.request.ActionsRequest;
import app.request.WatchlistCategoryTask;
import app.request.WatchlistTask;
import androidx.lifecycle.ViewModelKt;

import dt.ote.poc.data.entity.middleware.responses.WatchlistResponse;

import ui.insets.PreconditionsKt;

public final class WatchlistViewModel extends ResourceViewModel {
    public final ActionsRequest actionUseCase;
    public SingleLiveEvent<Exception> errors;
    public MutableLiveData<WatchlistResponse> watchlist;
    public final WatchlistTask watchlistUseCase;

    public WatchlistViewModel(WatchlistTask watchlistTask, WatchlistCategoryTask watchlistCategoryTask, ActionsRequest actionsRequest) {
        PreconditionsKt.checkParameterNotNull(watchlistTask, "watchlistUseCase");
        PreconditionsKt.checkParameterNotNull(watchlistCategoryTask, "categoryUseCase");
        PreconditionsKt.checkParameterNotNull(actionsRequest, "actionUseCase");
        this.watchlistUseCase = watchlistTask;
        this.actionUseCase = actionsRequest;
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new SingleLiveEvent<>();
        // watchlist and errors exist from construction, so observers can subscribe before any load
        // starts.
        this.watchlist = new MutableLiveData<>();
        this.errors = new SingleLiveEvent<>();
    }

    public final void loadWatchlist(String str) {
        // A null id launches nothing, so watchlist and errors stay unchanged.
        if (str != null) {
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new BookmarkDeleteJob(str, null, this), 3, null);
        }
    }
}
