/*
 * Fetches the watchlist by finding its page among the cached menu items and issuing a GET through
 * the service session, mapped with WatchlistMapperFactory into a WatchlistResponse. Each failure
 * before the request is emitted as an ErrorResponse holding a MissingDataException whose message
 * names the failed step.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dt.ote.poc.data.entity.middleware.responses.WatchlistResponse;
import dt.ote.poc.data.exception.MissingDataException;
import dt.ote.poc.data.repository.helpers.RepositoryHelpers;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
import util.MaybeValue;

import java.util.List;
import java.util.Objects;

/**
 * Fetches the watchlist linked from the navigation menu
 */
public class WatchlistTask extends UseCase<WatchlistResponse, Throwable> {
    public SessionManager gateway;

    public WatchlistTask(TaskExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<WatchlistResponse, Throwable>> buildObservable() {
        MaybeValue maybeItems = gateway.stateStore.getMenuItems();
        if (!maybeItems.isPresent()) {
            return new ObservableJust<>(new ErrorResponse<>(new MissingDataException("Navigation is empty")));
        }
        // Uses RepositoryHelpers for the lookup and matches the literal name "MY_WATCHLIST".
        MaybeValue watchlistNav = RepositoryHelpers.filterNavigationPages((List) Objects.requireNonNull(maybeItems.value), "MY_WATCHLIST");
        // A menu without a watchlist entry gets its own message, so the two failures can be told
        // apart.
        if (!watchlistNav.isPresent()) {
            return new ObservableJust<>(new ErrorResponse<>(new MissingDataException("Watchlist: fetching href error")));
        }
        MiddlewareQueryClient client = gateway.serviceSession;
        // getNow=true is appended as raw text with a leading "&", e.g. "/watchlist?page=1" becomes
        // "/watchlist?page=1&getNow=true".
        return WatchlistMapperFactory.create(client, 2, client.get((String) Objects.requireNonNull(watchlistNav.value) + "&getNow=true"));
    }
}
