/*
 * Posts an optional PIN to href and emits the resulting navigation menu; each item also passes
 * through a NavigationMenuListener built on the session. The session's pending token decides the
 * transport. When it is absent a plain POST goes through RibbonMapperFactory; when it is present a
 * Bearer-authorized POST goes through ProductMapperFactory. Both use the number 5.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.NavigationMenuListener;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ProductMapperFactory;
import app.di.RibbonMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NavigationMenuPinRequest extends UseCase<NavigationMenu, Throwable> {

    public SessionManager deps;

    public String href, pin;

    public NavigationMenuPinRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<NavigationMenu, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");

        SessionManager localDeps = deps;
        String localHref = href, localPin = pin;

        String token = localDeps.stateStore.pendingToken;
        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);

        // With no PIN the body is an empty map, so the same post call serves both cases.
        Map<String, Object> body = new HashMap<>();
        if (localPin != null) {
            body.put("pin", localPin);
        }

        // For example, token "abc" gives the header value "Bearer abc" on postWithAuth; a null
        // token takes the plain post branch instead.
        return (token == null) ?
                RibbonMapperFactory.create(middleware, 5, middleware.post(localHref, body))
                        .doOnNext(new NavigationMenuListener(localDeps)) :
                ProductMapperFactory.create(middleware, 5, middleware.postWithAuth(localHref, "Bearer " + token, body))
                        .doOnNext(new NavigationMenuListener(localDeps));
    }
}
