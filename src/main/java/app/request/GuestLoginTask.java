/*
 * Continues as a guest by following the continue-as-guest link from the cached start page with a
 * GET through the service session. ChannelMapperFactory maps the response into a NavigationMenu.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.NavigationResetListener;
import app.content.SessionManager;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.Objects;

public class GuestLoginTask extends UseCase<NavigationMenu, Throwable> {
    public SessionManager gateway;

    public GuestLoginTask(TaskExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<NavigationMenu, Throwable>> buildObservable() {
        // The start page must already be loaded. A missing start page, guest-login section or link
        // throws NullPointerException here rather than emitting an error response.
        String href = Objects.requireNonNull(Objects.requireNonNull(gateway.stateStore.loadStartPage().getGuestLogin()).getContinueAsGuestLink()).getHref();
        MiddlewareQueryClient client = gateway.serviceSession;
        // NavigationResetListener is given the session manager and sees each mapped response.
        return ChannelMapperFactory.create(client, 6, client.get(href)).doOnNext(new NavigationResetListener(gateway));
    }
}
