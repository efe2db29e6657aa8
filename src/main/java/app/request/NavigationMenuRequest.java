/*
 * Sends the chosen audio, content and subtitle languages to href and emits the navigation menu the
 * server returns. Each emitted item also goes to a WatchlistUpdateListener built with the session
 * and the ChangeLanguageRequest. href and language must be set first.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.settings.ChangeLanguageRequest;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.WatchlistUpdateListener;
import app.di.ActionsMapperFactory;
import app.di.MiddlewareQueryClient;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NavigationMenuRequest extends UseCase<NavigationMenu, Throwable> {

    public SessionManager deps;

    public String href;

    public ChangeLanguageRequest language;

    public NavigationMenuRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<NavigationMenu, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");
        SessionManager localDeps = deps;
        String localHref = href;
        // language is not checked; a null value fails with a NullPointerException at the first
        // getLanguage call, before any request is made.
        ChangeLanguageRequest localLanguage = language;

        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);
        Map<String, Object> queries = new HashMap<>();
        // The three language codes are nested under a single "language" key, giving a body shaped
        // as language mapped to audioLanguage, contentLanguage and subtitleLanguage.
        Map<String, String> lang = new HashMap<>();
        lang.put("audioLanguage", localLanguage.getLanguage().getAudioLanguage());
        lang.put("contentLanguage", localLanguage.getLanguage().getContentLanguage());
        lang.put("subtitleLanguage", localLanguage.getLanguage().getSubtitleLanguage());
        queries.put("language", lang);

        // The mapper gets 6 and the POST result, and the listener receives the same language
        // object that was sent in the body.
        return ActionsMapperFactory.create(middleware, 6, middleware.post(localHref, queries))
                .doOnNext(new WatchlistUpdateListener(localDeps, localLanguage));
    }
}
