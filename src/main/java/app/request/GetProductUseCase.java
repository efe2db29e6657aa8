/*
 * Fetches a single product with a GET to href, sent through the repository holder's middleware
 * data source. The reply is mapped with ProductMapperFactory, and href must be set before
 * execution.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.ProductMapperFactory;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class GetProductUseCase extends UseCase<ProductResponse, Throwable> {

    public String href;
    public RepositoryHolder provider;

    public GetProductUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<ProductResponse, Throwable>> buildObservable() {
        // Validates href only; execution stops here with an exception when it was never assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        MiddlewareQueryClient client = provider.middlewareDataSource;
        return ProductMapperFactory.create(client, 0, client.get(href));
    }
}
