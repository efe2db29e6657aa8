/*
 * Fetches signed terminal parameters with a GET to href over the session's service client, mapped
 * through PlaybackMapperFactory with the number 4. href is checked before use; serviceSession is
 * not, so a null one fails on the get call with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponseSigned;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class TerminalParametersRequest extends UseCase<TerminalParametersResponseSigned, Throwable> {

    public SessionManager deps;

    public String href;

    public TerminalParametersRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<TerminalParametersResponseSigned, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        SessionManager localDeps = deps;
        String localHref = href;

        MiddlewareQueryClient middleware = localDeps.serviceSession;
        return PlaybackMapperFactory.create(middleware, 4, middleware.get(localHref));
    }
}
