/*
 * Runs the watchlist channel work in viewModelScope coroutines. loadChannels starts
 * DvbChannelsLoadJob for an id, updateFavorites starts DvbChannelsSaveJob for a list of playables,
 * and saveAssociations starts FavoritesUpdateJob for a non-null id and an id list. Each job is
 * handed this view model, which gives it access to the public loading, channels, favoriteUpdated
 * and playables fields. Only the favorites save runs with ChannelErrorHandler, so its uncaught
 * failures are logged by that handler.
 */
package app.watchlist2;

import app.associations.ResourceViewModel;
import app.associations.SingleLiveEvent;
import kotlin.collections.CollectionsKt;
import app.content.DvbChannelRepository;
import coroutines.Coroutines;
import app.download.BookmarkUpdates;
import app.download.TerminalParametersRepository;
import dagger.Lazy;
import androidx.lifecycle.MutableLiveData;
import app.request.GetChannelsUseCase;
import app.request.WatchlistChannelsTask;
import androidx.lifecycle.ViewModelKt;

import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import dt.ote.poc.data.entity.middleware.metadata.Playable;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ui.insets.PreconditionsKt;

public final class WatchlistChannelsViewModel extends ResourceViewModel {
    public final BookmarkUpdates associationsStateController;
    public final DvbChannelRepository dvbChannelRepository;
    public final CoroutineExceptionHandler exceptionHandler;
    public boolean loading;
    public MutableLiveData<WatchlistChannels> channels = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> favoriteUpdated = new SingleLiveEvent<>();
    /**
     * Starts as an empty list, not null.
     */
    public List<Playable> playables = CollectionsKt.emptyList();
    /**
     * Injected as a dagger Lazy, so the repository is provided only on the first get().
     */
    public final Lazy<TerminalParametersRepository> terminalParametersController;
    public final GetChannelsUseCase updateFavoritesUseCase;
    public final WatchlistChannelsTask watchlistChannelsUseCase;

    public WatchlistChannelsViewModel(WatchlistChannelsTask watchlistChannelsTask, GetChannelsUseCase getChannelsUseCase, DvbChannelRepository dvbChannelRepository2, Lazy<TerminalParametersRepository> terminalParametersController2, BookmarkUpdates associationsStateController2) {
        PreconditionsKt.checkParameterNotNull(watchlistChannelsTask, "watchlistChannelsUseCase");
        PreconditionsKt.checkParameterNotNull(getChannelsUseCase, "updateFavoritesUseCase");
        PreconditionsKt.checkParameterNotNull(dvbChannelRepository2, "dvbChannelRepository");
        PreconditionsKt.checkParameterNotNull(terminalParametersController2, "terminalParametersController");
        PreconditionsKt.checkParameterNotNull(associationsStateController2, "associationsStateController");
        this.watchlistChannelsUseCase = watchlistChannelsTask;
        this.updateFavoritesUseCase = getChannelsUseCase;
        this.dvbChannelRepository = dvbChannelRepository2;
        this.terminalParametersController = terminalParametersController2;
        this.associationsStateController = associationsStateController2;
        Object i = CoroutineExceptionHandler.Key;
        // Registered under CoroutineExceptionHandler.Key, which the coroutine machinery uses to
        // find it once it is part of a launch context.
        this.exceptionHandler = new ChannelErrorHandler(CoroutineExceptionHandler.Key);
    }

    public final void loadChannels(String str) {
        // Runs in viewModelScope, so the job is cancelled when the view model is cleared, and it
        // adds no exception handler.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new DvbChannelsLoadJob(this, str, null), 3, null);
    }

    public final void updateFavorites(List<Playable> list) {
        // Passes exceptionHandler as the launch context, so a failing save reaches
        // ChannelErrorHandler.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, 0, new DvbChannelsSaveJob(this, list, null), 2, null);
    }

    public final void saveAssociations(String str, ArrayList<String> arrayList) {
        // A null id launches nothing and the call is ignored.
        if (str != null) {
            Coroutines.launch(ViewModelKt.getViewModelScope(this), null, 0, new FavoritesUpdateJob(str, null, this, arrayList), 3, null);
        }
    }
}
