/*
 * Fetches the switch-user page from the link in the cached navigation menu with a GET through the
 * service session, mapped with CatalogMapperFactory into StartPageContent. A missing link section
 * or href becomes an ErrorResponse holding MissingDataException rather than a thrown exception.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.exception.MissingDataException;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
public class SwitchUserTask extends UseCase<StartPageContent, Throwable> {
    public SessionManager gateway;

    public SwitchUserTask(TaskExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        // The menu itself must be stored; a null menu throws NullPointerException on the next
        // check.
        NavigationMenu navigationMenu = gateway.stateStore.loadNavigationMenu();

        if(navigationMenu.getSwitchUser() == null){
            // Errors are emitted as values, so subscribers see them through the response wrapper
            // rather than through onError.
            return new ObservableJust<>(new ErrorResponse<>(new MissingDataException("Navigation is empty")));
        }

        String href = navigationMenu.getSwitchUser().getHref();

        if(href == null){
            return new ObservableJust<>(new ErrorResponse<>(new MissingDataException("Switch User Profile href is empty")));
        }

        MiddlewareQueryClient client = gateway.serviceSession;
        return CatalogMapperFactory.create(client, 0, client.get(href));
    }
}
