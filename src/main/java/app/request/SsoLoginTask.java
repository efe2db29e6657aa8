/*
 * Signs in through single sign-on by calling the SSO login link from the cached start page with a
 * GET that carries href as a Bearer credential. RibbonMapperFactory maps the reply into
 * StartPageContent, and each item is passed to a PageUrlListener together with the same
 * credential.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.PageUrlListener;
import app.di.RibbonMapperFactory;
import app.di.MiddlewareQueryClient;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import io.reactivex.Observable;
import response.ResponseWrapper;
import ui.insets.PreconditionsKt;
import util.MaybeValue;

import java.util.Objects;

public class SsoLoginTask extends UseCase<StartPageContent, Throwable> {
    public SessionManager gateway;
    /**
     * Holds the SSO ticket, not a URL, which is why its null check reports it as "ticket".
     */
    public String href;

    public SsoLoginTask(TaskExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        PreconditionsKt.requireNotNull(href, "ticket");
        StartPageContent content = gateway.stateStore.loadStartPage();
        // The link counts only when every level exists and the href is non-empty; otherwise the
        // EMPTY value is used.
        MaybeValue ssoLoginLink = content != null && content.getLogin() != null && content.getLogin().getSsoLoginLink() != null
                && content.getLogin().getSsoLoginLink().getHref() != null
                && content.getLogin().getSsoLoginLink().getHref().length() != 0
                ? MaybeValue.of(content.getLogin().getSsoLoginLink().getHref()) : MaybeValue.EMPTY;
        MiddlewareQueryClient client = gateway.serviceSession;
        String ssoLoginHref = (String) Objects.requireNonNull(ssoLoginLink.value);
        // The header is "Bearer " followed by the ticket, e.g. ticket abc gives "Bearer abc".
        return RibbonMapperFactory.create(client, 7, client.getWithAuth(ssoLoginHref, "Bearer " + href))
                .doOnNext(new PageUrlListener(gateway, href));
    }
}
