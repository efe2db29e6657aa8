/*
 * Fetches start-page content from href with a GET that always carries the session's pending token
 * as a Bearer header, mapped through CatalogMapperFactory with the number 3.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.Objects;

public class StartPageContentRequest extends UseCase<StartPageContent, Throwable> {

    public SessionManager deps;

    public String href;

    public StartPageContentRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {

        Dialogs.checkArgument(href, "href");

        // Throws NullPointerException at build time when the session has no service client. The
        // token read after it is not checked, and whatever value it holds at build time goes into
        // the header.
        MiddlewareQueryClient middleware = Objects.requireNonNull(deps.serviceSession);
        String token = deps.stateStore.pendingToken;

        return CatalogMapperFactory.create(middleware, 3, middleware.getWithAuth(href, "Bearer " + token));

    }
}
