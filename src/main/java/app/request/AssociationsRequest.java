/*
 * Fetches the resource at href with a GET over the session's service client and returns it through
 * ChannelMapperFactory with the number 0. The fields are read directly, so href must be set before
 * buildObservable runs; nothing here checks it or the service client.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class AssociationsRequest extends UseCase<ActionsResponse, Throwable> {

    public SessionManager deps;

    public String href;

    public AssociationsRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<ActionsResponse, Throwable>> buildObservable() {
        MiddlewareQueryClient middleware = deps.serviceSession;
        return ChannelMapperFactory.create(middleware, 0, middleware.get(href));
    }
}
