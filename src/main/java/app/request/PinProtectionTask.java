/*
 * Turns PIN protection on or off by posting the flag to href through the service session, and
 * PlaybackMapperFactory maps the reply into a ValidatePin result.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.PlaybackMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;

public class PinProtectionTask extends UseCase<ValidatePin, Throwable> {
    public SessionManager gateway;
    public String href;
    /**
     * Defaults to false if never set, so an unconfigured task posts {"pinProtection": false}.
     */
    public boolean pinProtection;

    public PinProtectionTask(TaskExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<ValidatePin, Throwable>> buildObservable() {
        MiddlewareQueryClient client = gateway.serviceSession;
        HashMap<String, Object> body = new HashMap<>();
        // The boolean is autoboxed into the map as its only entry.
        body.put("pinProtection", pinProtection);
        return PlaybackMapperFactory.create(client, 3, client.post(href, body));
    }
}
