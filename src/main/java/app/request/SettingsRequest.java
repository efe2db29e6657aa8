/*
 * Loads settings with a body-less POST to href over the session's service client, mapped through
 * ProfileMapperFactory with the number 3. Neither href nor serviceSession is checked, so the
 * caller sets href first; a null serviceSession fails on postNoBody with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ProfileMapperFactory;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class SettingsRequest extends UseCase<SettingsResponse, Throwable> {

    public SessionManager deps;

    public String href;

    public SettingsRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<SettingsResponse, Throwable>> buildObservable() {
        MiddlewareQueryClient middleware = deps.serviceSession;
        return ProfileMapperFactory.create(middleware, 3, middleware.postNoBody(href));
    }
}
