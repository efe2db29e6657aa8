/*
 * Fetches the navigation menu with a GET to href through the service session, maps it with
 * ProfileMapperFactory and passes each mapped item to a NavigationListener.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.NavigationListener;
import app.content.SessionManager;
import app.di.ProfileMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import io.reactivex.Observable;
import response.ResponseWrapper;
public class NavigationMenuTask extends UseCase<NavigationMenu, Throwable> {
    /**
     * Read when buildObservable runs, so it must be assigned before then.
     */
    public String href;
    public SessionManager gateway;

    public NavigationMenuTask(TaskExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<NavigationMenu, Throwable>> buildObservable() {
        MiddlewareQueryClient client = gateway.serviceSession;
        // The listener receives the session manager and the argument 1; StartPageAltTask uses the
        // same listener with 0.
        return ProfileMapperFactory.create(client, 5, client.get(href)).doOnNext(new NavigationListener(gateway, 1));
    }
}
