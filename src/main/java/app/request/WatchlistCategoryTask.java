/*
 * Requests a watchlist category with a GET through the service session, and ProductMapperFactory
 * maps the reply into a WatchlistCategory.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ProductMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.common.WatchlistCategory;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

/**
 * Takes no href or other inputs; only the session manager is injected.
 */
public class WatchlistCategoryTask extends UseCase<WatchlistCategory, Throwable> {
    public SessionManager gateway;

    public WatchlistCategoryTask(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<WatchlistCategory, Throwable>> buildObservable() {
        // No href is supplied for the watchlist category
        PreconditionsKt.requireNotNull(null, "href");
        // Uses the service session rather than the repository's middleware client.
        MiddlewareQueryClient client = gateway.serviceSession;
        return ProductMapperFactory.create(client, 4, client.get(null));
    }
}
