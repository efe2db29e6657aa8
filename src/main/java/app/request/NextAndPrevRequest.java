/*
 * Fetches next and previous metadata with a GET to href over the repository's middleware data
 * source, mapped through ProfileMapperFactory with the number 0. href is checked first; the data
 * source is not, so a null one fails on the get call with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.ProfileMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class NextAndPrevRequest extends UseCase<NextAndPrev, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public NextAndPrevRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<NextAndPrev, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        RepositoryHolder localDeps = deps;
        String localHref = this.href;

        MiddlewareQueryClient middleware = localDeps.middlewareDataSource;
        return ProfileMapperFactory.create(middleware, 0, middleware.get(localHref));
    }
}
