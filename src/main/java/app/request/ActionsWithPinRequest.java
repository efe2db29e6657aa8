/*
 * Posts a PIN to a caller-set href over the session's service client and returns the response
 * through ChannelMapperFactory with the number 1. Callers fill pin and href first; neither is
 * checked here.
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

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ActionsWithPinRequest extends UseCase<ActionsResponse, Throwable> {

    public SessionManager deps;

    public String pin, href;

    public ActionsWithPinRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<ActionsResponse, Throwable>> buildObservable() {
        SessionManager localDeps = deps;
        String localPin = pin, localHref = href;

        // requireNonNull throws NullPointerException at build time when the session has no service
        // client, before any request is made.
        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);
        Map<String, Object> queries = new HashMap<>();
        // The PIN is the only entry in the map; a null pin is still put under the key.
        queries.put("pin", localPin);

        return ChannelMapperFactory.create(middleware, 1, middleware.post(localHref, queries));
    }
}
