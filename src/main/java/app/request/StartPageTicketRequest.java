/*
 * Fetches start-page content with a ticket, after first clearing cached channels and the stored
 * tune-to-live preferences. With a ticket, the GET carries it as a Bearer header and maps through
 * PlaybackMapperFactory. Without one, it falls back to a plain GET through ThumbnailMapperFactory.
 * Both use the number 1.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import app.di.ThumbnailMapperFactory;
import dialogs.Dialogs;
import logging.Logger2;
import io.reactivex.Observable;
import app.util.AppUtils;
import response.ResponseWrapper;

import java.util.Objects;

public class StartPageTicketRequest extends UseCase<StartPageContent, Throwable> {

    public SessionManager deps;

    public String href, ticket;

    public StartPageTicketRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");

        SessionManager localDeps = deps;
        String localHref = href, localTicket = ticket;

        if (localTicket == null) {
            // A missing ticket is only logged, and the request still goes ahead without
            // authorization.
            Logger2.warn("Missing ticket in memory store");
        }

        // Reset cached channels and the stored tune-to-live state
        localDeps.channelRepository.clearChannels();
        // These removals run when buildObservable is called, not when the observable is
        // subscribed, so building without subscribing still clears them.
        AppUtils.removePrefList("PREFS_TUNE_TO_LIVE");
        AppUtils.removePrefList("PREFS_TUNE_TO_LIVE_TS");

        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);

        return localTicket != null ? PlaybackMapperFactory.create(middleware, 1, middleware.getWithAuth(localHref, "Bearer " + localTicket)) :
                ThumbnailMapperFactory.create(middleware, 1, middleware.get(localHref));
    }
}
