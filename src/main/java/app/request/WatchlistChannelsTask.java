package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.CatalogMapperFactory;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.common.WatchlistChannels;
import io.reactivex.Observable;
import response.ResponseWrapper;
/**
 * Fetches the watchlist channels
 */
public class WatchlistChannelsTask extends UseCase<WatchlistChannels, Throwable> {
    public SessionManager gateway;
    public String watchlistChannelsHref;

    public WatchlistChannelsTask(TaskExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<WatchlistChannels, Throwable>> buildObservable() {
        // The token is read at build time, so one stored after construction is still used. With a
        // token, the call carries a Bearer header; both answers are read as WatchlistChannels.
        String token = gateway.stateStore.pendingToken;
        MiddlewareQueryClient client = gateway.serviceSession;
        // Send the token only when the session has one
        return token == null
                ? CatalogMapperFactory.create(client, 1, client.get(watchlistChannelsHref))
                : CatalogMapperFactory.create(client, 1, client.getWithAuth(watchlistChannelsHref, "Bearer " + token));
    }
}
