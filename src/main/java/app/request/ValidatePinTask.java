/*
 * Checks a PIN by posting it to href through the service session. With a pending token, the post
 * carries it as a Bearer header and WatchlistMapperFactory maps the reply; without one, it is a
 * plain post mapped by ActionsMapperFactory.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;

import java.util.HashMap;

public class ValidatePinTask extends UseCase<ValidatePin, Throwable> {
    public SessionManager gateway;
    /**
     * Required; buildObservable rejects a null value.
     */
    public String href;
    /**
     * Sent under the "pin" key and not checked for null.
     */
    public String pin;

    public ValidatePinTask(TaskExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<ValidatePin, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "href");
        // Read at build time, so a token stored after the task was created is still used.
        String token = gateway.stateStore.pendingToken;
        MiddlewareQueryClient client = gateway.serviceSession;
        HashMap<String, Object> body = new HashMap<>();
        body.put("pin", pin);
        // Send the token only when the session has one
        return token == null
                ? ActionsMapperFactory.create(client, 2, client.post(href, body))
                : WatchlistMapperFactory.create(client, 3, client.postWithAuth(href, "Bearer " + token, body));
    }
}
