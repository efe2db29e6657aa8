/*
 * Fetches a buy-now item with a GET to href over the session's service client, mapped through
 * PlaybackMapperFactory with the number 0. href and serviceSession are used as they are, with no
 * check, so the caller sets href before building.
 */
package app.request;

import dt.ote.poc.data.general.BuyNowItem;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class BuyNowRequest extends UseCase<BuyNowItem, Throwable> {

    public SessionManager deps;

    public String href;

    public BuyNowRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<BuyNowItem, Throwable>> buildObservable() {
        MiddlewareQueryClient middleware = deps.serviceSession;
        return PlaybackMapperFactory.create(middleware, 0, middleware.get(href));
    }
}
