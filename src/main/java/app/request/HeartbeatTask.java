/*
 * Sends a heartbeat as a GET to a caller-set href through the service session, and
 * ChannelMapperFactory maps the answer into a HeartbeatResponse.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ProfileMapperFactory;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.responses.HeartbeatResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

public class HeartbeatTask extends UseCase<HeartbeatResponse, Throwable> {
    public SessionManager gateway;
    /**
     * Public and set directly by the caller; buildObservable rejects it if it is still null.
     */
    public String href;

    public HeartbeatTask(TaskExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<HeartbeatResponse, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "href");
        MiddlewareQueryClient client = gateway.serviceSession;
        // Unlike the navigation tasks, no listener is attached, so only the subscriber sees the
        // result.
        return ChannelMapperFactory.create(client, 2, client.get(href));
    }
}
