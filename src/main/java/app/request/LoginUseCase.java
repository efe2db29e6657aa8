/*
 * Sends a login. The username and password go as a POST body to href through the service session,
 * and ThumbnailMapperFactory maps the reply. The caller sets all three fields before execution.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ThumbnailMapperFactory;
import dt.ote.poc.data.entity.middleware.associations.ActionsResponse;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;
import java.util.Objects;

public class LoginUseCase extends UseCase<ActionsResponse, Throwable> {

    public SessionManager provider;
    public String username;
    public String password;
    public String href;

    public LoginUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<ActionsResponse, Throwable>> buildObservable() {
        // Only the client is checked; href, username and password are not validated and reach the
        // request exactly as they were set.
        MiddlewareQueryClient client = provider.serviceSession;
        Objects.requireNonNull(client);
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        return ThumbnailMapperFactory.create(client, 0, client.post(href, map));
    }
}
