/*
 * Loads the start page with a GET to href through the service session and maps it with
 * PlaybackMapperFactory into StartPageContent, with no listener attached.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class StartPageTask extends UseCase<StartPageContent, Throwable> {
    public SessionManager gateway;
    /**
     * Set by the caller before buildObservable and passed to the client without a null check.
     */
    public String href;

    public StartPageTask(TaskExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        MiddlewareQueryClient client = gateway.serviceSession;
        return PlaybackMapperFactory.create(client, 2, client.get(href));
    }
}
