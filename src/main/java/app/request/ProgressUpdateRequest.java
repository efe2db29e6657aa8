/*
 * Reports playback progress by posting progress, seek and an optional episode GUID to href, mapped
 * through ActionsMapperFactory with the number 0. Callers set the fields before building; progress
 * and seek stay 0 when never set.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ProgressUpdateRequest extends UseCase<ActionsResponse, Throwable> {

    public RepositoryHolder deps;

    public String href, episodeGuid;

    public int progress;

    public long seek;

    public ProgressUpdateRequest(TaskExecutor taskExecutor, PostExecutionThread postExecutionThread, RepositoryHolder component) {
        super(taskExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<ActionsResponse, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        RepositoryHolder localDeps = deps;
        String localHref = href, localEpisodeGuid = episodeGuid;

        int localProgress = progress;
        long localSeek = seek;

        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.middlewareDataSource);
        Map<String, Object> queries = new HashMap<>();
        // Both numbers are sent as decimal strings; for example, progress 42 and seek 125000
        // become "42" and "125000".
        queries.put("progress", String.valueOf(localProgress));
        queries.put("seek", String.valueOf(localSeek));
        // When there is no episode the key is left out, not sent as null.
        if (localEpisodeGuid != null) queries.put("episodeGuid", localEpisodeGuid);

        return ActionsMapperFactory.create(middleware, 0, middleware.post(localHref, queries));
    }
}
