/*
 * Loads the start page with a body-less POST to href through the service session, maps it with
 * ProfileMapperFactory and passes each item to a NavigationListener built with the argument 0.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.NavigationListener;
import app.di.ProfileMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class StartPageAltTask extends UseCase<StartPageContent, Throwable> {
    public SessionManager gateway;
    /**
     * Set by the caller and used as-is, with no null check before the request.
     */
    public String href;

    public StartPageAltTask(TaskExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        MiddlewareQueryClient client = gateway.serviceSession;
        // Differs from StartPageTask in the method (POST instead of GET), the mapper and the
        // attached listener.
        return ProfileMapperFactory.create(client, 6, client.postNoBody(href)).doOnNext(new NavigationListener(gateway, 0));
    }
}
