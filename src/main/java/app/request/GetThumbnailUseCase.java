/*
 * Fetches a thumbnail entity with a GET to src, sent through the page load state's middleware data
 * source. The reply is mapped with WatchlistMapperFactory, and src must be assigned before
 * execution.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.PageLoadState;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dt.ote.poc.data.entity.smil.ThumbnailEntity;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class GetThumbnailUseCase extends UseCase<ThumbnailEntity, Throwable> {

    public PageLoadState provider;
    public String src;

    public GetThumbnailUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, PageLoadState provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<ThumbnailEntity, Throwable>> buildObservable() {
        // A null src throws here, so no request is ever built for an unset source.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(src, "src");
        MiddlewareQueryClient client = provider.middlewareDataSource;
        return WatchlistMapperFactory.create(client, 1, client.get(src));
    }
}
