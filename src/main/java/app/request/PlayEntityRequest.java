/*
 * Requests a playable entity by posting the target device to href, mapped through
 * CatalogMapperFactory with the number 2. Callers can set both inputs at once with
 * withHrefAndDevice and then build. href is checked again at build time because the public field
 * can also be written directly.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.play.PlayDevice;
import dt.ote.poc.data.entity.middleware.play.PlayEntity;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PlayEntityRequest extends UseCase<PlayEntity, Throwable> {

    public RepositoryHolder deps;

    public String href;

    public PlayDevice device;

    public PlayEntityRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    /**
     * Returns this so the call can be chained into the build; device is not checked and may be
     * null.
     */
    public PlayEntityRequest withHrefAndDevice(String href, PlayDevice device) {
        Dialogs.checkArgument(href, "href");
        this.href = href;
        this.device = device;
        return this;
    }

    @Override
    public Observable<ResponseWrapper<PlayEntity, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        RepositoryHolder localDeps = deps;
        String localHref = href;
        PlayDevice localDevice = device;

        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.middlewareDataSource);
        Map<String, Object> queries = new HashMap<>();
        // The device object is put in unconverted under "device", null included.
        queries.put("device", localDevice);

        return CatalogMapperFactory.create(middleware, 2, middleware.post(localHref, queries));
    }
}
