/*
 * Fetches the EPG containers at a caller-supplied URL with a GET through the repository's
 * middleware client, and ThumbnailMapperFactory maps the response.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ThumbnailMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.metadata.EpgContainers;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

public class EpgContainersTask extends UseCase<EpgContainers, Throwable> {
    public RepositoryHolder gateway;
    public String href;

    public EpgContainersTask(TaskExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             RepositoryHolder gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    /**
     * Rejects a null href up front and returns this, so the call can be chained with the task's
     * other calls.
     */
    public EpgContainersTask setHref(String href) {
        PreconditionsKt.requireNotNull(href, "href");
        this.href = href;
        return this;
    }

    @Override
    public Observable<ResponseWrapper<EpgContainers, Throwable>> buildObservable() {
        // Checked again because href is a public field and setHref may never have been called.
        PreconditionsKt.requireNotNull(href, "href");
        MiddlewareQueryClient client = gateway.middlewareDataSource;
        return ThumbnailMapperFactory.create(client, 3, client.get(href));
    }
}
