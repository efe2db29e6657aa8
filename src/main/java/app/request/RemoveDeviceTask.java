/*
 * Removes a device by sending a body-less POST to a caller-set href through the service session,
 * and RibbonMapperFactory maps the reply into a RemoveDeviceResponse.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.RibbonMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.profile.RemoveDeviceResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

public class RemoveDeviceTask extends UseCase<RemoveDeviceResponse, Throwable> {
    public SessionManager gateway;
    /**
     * Must be assigned before buildObservable, which rejects null.
     */
    public String href;

    public RemoveDeviceTask(TaskExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<RemoveDeviceResponse, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "href");
        MiddlewareQueryClient client = gateway.serviceSession;
        // postNoBody sends the request without a body, unlike the map-based post used by other
        // tasks.
        return RibbonMapperFactory.create(client, 1, client.postNoBody(href));
    }
}
