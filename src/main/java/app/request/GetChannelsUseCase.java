/*
 * POSTs a list of channel identifiers to href through the repository holder's middleware data
 * source. The reply is mapped with ProductMapperFactory. Callers fill href and channels before
 * execution.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.MiddlewareQueryClient;
import app.di.ProductMapperFactory;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class GetChannelsUseCase extends UseCase<Object, Throwable> {

    public RepositoryHolder provider;
    public String href;
    public ArrayList<String> channels;

    public GetChannelsUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<Object, Throwable>> buildObservable() {
        // A null href throws before the client is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        MiddlewareQueryClient client = provider.middlewareDataSource;
        Objects.requireNonNull(client);
        HashMap<String, Object> map = new HashMap<>();
        // The list is copied into a String array, so the body holds an array such as ["a","b"]; a
        // null channels list throws a NullPointerException here.
        map.put("channels", channels.toArray(new String[channels.size()]));
        return ProductMapperFactory.create(client, 2, client.post(href, map));
    }
}
