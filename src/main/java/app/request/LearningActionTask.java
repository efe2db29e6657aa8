/*
 * Reports a learning action by posting it to a caller-set href through the repository's middleware
 * client, and ActionsMapperFactory maps the reply into a LearningActionResponse.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.metadata.LearningAction;
import dt.ote.poc.data.entity.middleware.metadata.LearningActionResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

import java.util.HashMap;

public class LearningActionTask extends UseCase<LearningActionResponse, Throwable> {
    public RepositoryHolder gateway;
    /**
     * Must be set before buildObservable, which rejects a null value.
     */
    public String href;
    /**
     * Sent under the "action" key of the body and, unlike href, never checked.
     */
    public LearningAction action;

    public LearningActionTask(TaskExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              RepositoryHolder gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<LearningActionResponse, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "href");
        MiddlewareQueryClient client = gateway.middlewareDataSource;
        // A new map is built for each call, so repeated builds do not share a body.
        HashMap<String, Object> body = new HashMap<>();
        body.put("action", action);
        return ActionsMapperFactory.create(client, 1, client.post(href, body));
    }
}
