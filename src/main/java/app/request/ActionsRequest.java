/*
 * Builds a POST with no body to a caller-set href through the repository's middleware data source,
 * passes it with the number 6 to ThumbnailMapperFactory, and runs a WatchlistUpdateListener on
 * each emitted response. Callers set href and listType on the public fields before the use case
 * builds its observable.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.content.WatchlistUpdateListener;
import app.di.MiddlewareQueryClient;
import app.di.ThumbnailMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class ActionsRequest extends UseCase<ActionsResponse, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public UserListType listType;

    public ActionsRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<ActionsResponse, Throwable>> buildObservable() {
        // href is checked before any field is copied; listType is not checked and can reach the
        // listener as null.
        Dialogs.checkArgument(href, "href");
        // Copying the fields to locals fixes the values that the request and the listener receive,
        // so later writes to the public fields don't change an observable that is already built.
        RepositoryHolder localDeps = deps;
        String localHref = this.href;
        UserListType localListType = this.listType;

        MiddlewareQueryClient middleware = localDeps.middlewareDataSource;
        return ThumbnailMapperFactory.create(middleware, 6, middleware.postNoBody(localHref))
                .doOnNext(new WatchlistUpdateListener(localDeps, localListType));
    }
}
