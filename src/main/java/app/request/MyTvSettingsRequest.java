/*
 * Loads settings with a GET to href over the session's service client and maps the result through
 * ActionsMapperFactory with the number 3. href is not checked, so it must be set before
 * buildObservable; a null serviceSession fails on the get call with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.profile.MyTvSettingsResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class MyTvSettingsRequest extends UseCase<MyTvSettingsResponse, Throwable> {

    public SessionManager deps;

    public String href;

    public MyTvSettingsRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<MyTvSettingsResponse, Throwable>> buildObservable() {
        MiddlewareQueryClient middleware = deps.serviceSession;
        return ActionsMapperFactory.create(middleware, 3, middleware.get(href));
    }
}
