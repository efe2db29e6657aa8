/*
 * Fetches player content with a GET to href over the repository's middleware data source, mapped
 * through ProductMapperFactory with the number 1. Nothing is checked before the call, so href must
 * be set beforehand, and a null data source fails on get with a NullPointerException.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.common.PlayerContent;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.ProductMapperFactory;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class PlayerContentRequest extends UseCase<PlayerContent, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public PlayerContentRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<PlayerContent, Throwable>> buildObservable() {
        RepositoryHolder localDeps = deps;
        String localHref = href;

        MiddlewareQueryClient middleware = localDeps.middlewareDataSource;
        return ProductMapperFactory.create(middleware, 1, middleware.get(localHref));
    }
}
