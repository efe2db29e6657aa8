/*
 * Builds a profile-creation body from the caller's CreateProfileObject and posts it to href.
 * Whether the session holds a pending token decides between an authorized POST and a plain one.
 * Both paths emit through a StartPageRefreshListener, so each response also reaches the session
 * holder. href and profile must be set before building, and a null profile fails with a
 * NullPointerException at the first getter call.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.CreateProfileObject;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.StartPageRefreshListener;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dialogs.Dialogs;
import io.reactivex.Observable;
import response.ResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CreateProfileRequest extends UseCase<StartPageContent, Throwable> {

    public SessionManager deps;

    public String href;
    public CreateProfileObject profile;

    public CreateProfileRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        Dialogs.checkArgument(href, "href");

        SessionManager localDeps = deps;
        String localHref = href;
        CreateProfileObject localProfile = profile;

        // A null token selects the plain POST below; any other value is sent as a Bearer
        // credential.
        String token = localDeps.stateStore.pendingToken;
        MiddlewareQueryClient middleware = Objects.requireNonNull(localDeps.serviceSession);

        Map<String, Object> body = new HashMap<>();
        // Stays null when the profile has no blocked channels, whether the list is null or empty.
        String[] kidsChannels = null;
        if (localProfile.getNotPermittedChannels() != null && !localProfile.getNotPermittedChannels().isEmpty()) {
            // For example, a list of "c1" and "c2" becomes a String array of length 2 in the same
            // order.
            kidsChannels = localProfile.getNotPermittedChannels().toArray(new String[localProfile.getNotPermittedChannels().size()]);
        }
        body.put("displayName", localProfile.getDisplayName());
        body.put("profileType", localProfile.getType());
        body.put("content", localProfile.getParentalRating());
        // The pin key is left out entirely when there is no PIN.
        if (localProfile.getPin() != null) body.put("pin", localProfile.getPin());
        // The channel array is sent only for profile type 2, and for that type it is sent even
        // when it is null.
        if (localProfile.getType() == 2) body.put("kidCantWatch", kidsChannels);
        body.put("avatarImageUrl", localProfile.getAvatarImageUrl());

        // The two branches differ in the call (post, or postWithAuth with "Bearer " + token) and
        // in the mapper factory; both pass 5 and attach the same listener.
        return (token == null) ?
                WatchlistMapperFactory.create(middleware, 5, middleware.post(localHref, body))
                        .doOnNext(new StartPageRefreshListener(localDeps)) :
                CatalogMapperFactory.create(middleware, 5, middleware.postWithAuth(localHref, "Bearer " + token, body))
                        .doOnNext(new StartPageRefreshListener(localDeps));
    }
}
