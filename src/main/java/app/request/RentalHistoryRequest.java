/*
 * Fetches rental history with a GET to href over the session's service client, mapped through
 * WatchlistMapperFactory with the number 0. Nothing is checked, so href must be set before
 * buildObservable, and a null serviceSession fails on get with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.profile.RentalHistoryResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class RentalHistoryRequest extends UseCase<RentalHistoryResponse, Throwable> {

    public SessionManager deps;

    public String href;

    public RentalHistoryRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<RentalHistoryResponse, Throwable>> buildObservable() {
        MiddlewareQueryClient middleware = deps.serviceSession;
        return WatchlistMapperFactory.create(middleware, 0, middleware.get(href));
    }
}
