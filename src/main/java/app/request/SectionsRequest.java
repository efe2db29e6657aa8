/*
 * Fetches a sections item with a GET to href over the repository's middleware data source, mapped
 * through ChannelMapperFactory with the number 3. href is checked before use; the data source is
 * not, so a null one fails on get with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.film.SectionsItem;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class SectionsRequest extends UseCase<SectionsItem, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public SectionsRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<SectionsItem, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        RepositoryHolder localDeps = deps;
        String localHref = href;

        MiddlewareQueryClient middleware = localDeps.middlewareDataSource;
        return ChannelMapperFactory.create(middleware, 3, middleware.get(localHref));
    }
}
