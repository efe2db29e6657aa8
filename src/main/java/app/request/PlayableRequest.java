/*
 * Fetches a Playable with a GET to href over the repository's middleware data source, mapped
 * through RibbonMapperFactory with the number 3. withHref sets and checks href and returns this
 * for chaining. buildObservable checks href again because the public field can also be set
 * directly.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.metadata.Playable;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.RibbonMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

public class PlayableRequest extends UseCase<Playable, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public PlayableRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    public PlayableRequest withHref(String href) {
        Dialogs.checkArgument(href, "href");
        this.href = href;
        return this;
    }

    @Override
    public Observable<ResponseWrapper<Playable, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        MiddlewareQueryClient middleware = deps.middlewareDataSource;
        return RibbonMapperFactory.create(middleware, 3, middleware.get(href));
    }
}
