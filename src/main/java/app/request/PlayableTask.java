/*
 * Resolves a playable stream for a channel guid by expanding the tune-live link from the cached
 * navigation menu and issuing a GET through the service session, mapped with
 * WatchlistMapperFactory. When the menu has no tune-live link, it emits an ErrorResponse holding
 * GuestLoginException instead.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import com.damnhandy.uri.template.UriTemplate;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.exception.GuestLoginException;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
public class PlayableTask extends UseCase<Playable, Throwable> {

    public SessionManager gateway;
    /**
     * Substituted for the template's guid variable and not checked for null.
     */
    public String guid;

    public PlayableTask(TaskExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<Playable, Throwable>> buildObservable() {

        // The navigation menu must already be stored. It is loaded again on the next line instead
        // of being kept in a local variable.
        if (gateway.stateStore.loadNavigationMenu().getTuneLive() != null) {
            String href = gateway.stateStore.loadNavigationMenu().getTuneLive().getHref();
            UriTemplate template = UriTemplate.fromTemplate(href);
            template.set("guid", guid);
            String expandedUrl = template.expand();
            MiddlewareQueryClient client = gateway.serviceSession;
            return WatchlistMapperFactory.create(client, 4, client.get(expandedUrl));
        } else {
            return new ObservableJust<>(new ErrorResponse<>(new GuestLoginException()));
        }
    }


}
