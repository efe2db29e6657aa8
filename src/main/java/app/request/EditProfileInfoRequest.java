/*
 * Fetches profile info from href with a GET that carries the session's pending token as a Bearer
 * header when one exists. Without a token the plain GET goes through ThumbnailMapperFactory; with
 * one the authorized GET goes through ChannelMapperFactory. Both pass 4.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.ChannelMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.ThumbnailMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.Objects;

public class EditProfileInfoRequest extends UseCase<EditProfileInfoResponse, Throwable> {

    public SessionManager deps;

    public String href;

    public EditProfileInfoRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<EditProfileInfoResponse, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");

        SessionManager localDeps = deps;
        String localHref = href;

        // Read once at build time, so a token stored later doesn't affect this observable.
        String token = localDeps.stateStore.pendingToken;
        // Throws NullPointerException at build time when the session has no service client.
        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);

        return (token == null) ?
                ThumbnailMapperFactory.create(middleware, 4, middleware.get(localHref)) :
                ChannelMapperFactory.create(middleware, 4, middleware.getWithAuth(localHref, "Bearer " + token));
    }
}
