/*
 * Sends profile edits as a POST to href and yields the resulting start page content. Only the
 * non-null fields of the EditProfileObject go into the body. The restricted-content list becomes a
 * String array, and the spend limit is normalized. A pending token selects the authorized call
 * with a Bearer header, and EditProfileListener receives each emitted response together with the
 * submitted profile.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.EditProfileListener;
import app.content.SessionManager;
import app.di.CatalogMapperFactory;
import app.di.MiddlewareQueryClient;
import app.di.WatchlistMapperFactory;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.EditProfileObject;
import io.reactivex.Observable;
import response.ResponseWrapper;
import java.util.HashMap;
import java.util.Objects;

public class UpdateProfileUseCase extends UseCase<StartPageContent, Throwable> {

    public SessionManager provider;
    public String href;
    public EditProfileObject profile;

    public UpdateProfileUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<StartPageContent, Throwable>> buildObservable() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");
        String ticket = provider.stateStore.pendingToken;
        MiddlewareQueryClient client = provider.serviceSession;
        Objects.requireNonNull(client);
        HashMap map = new HashMap<>();
        String[] kidCantWatch;
        // Three cases: a non-empty list is copied, an empty list still sends the key with an empty
        // array, and a null list leaves the key out entirely.
        if (profile.getKidCantWatch() != null && !profile.getKidCantWatch().isEmpty()) {
            String[] values = new String[profile.getKidCantWatch().size()];
            kidCantWatch = profile.getKidCantWatch().toArray(values);
        } else if (profile.getKidCantWatch() != null && profile.getKidCantWatch().isEmpty()) {
            kidCantWatch = new String[0];
        } else {
            kidCantWatch = null;
        }
        if (profile.getAvatar() != null) {
            map.put("avatar", profile.getAvatar());
        }
        if (kidCantWatch != null) {
            map.put("kidCantWatch", kidCantWatch);
        }
        if (profile.getLanguage() != null) {
            map.put("language", profile.getLanguage());
        }
        if (profile.getName() != null) {
            map.put("name", profile.getName());
        }
        if (profile.getPin() != null) {
            map.put("pin", profile.getPin());
        }
        if (profile.getRatingRestriction() != null) {
            // Only the rating value of the restriction object is sent, not the object itself.
            map.put("ratingRestriction", profile.getRatingRestriction().getRating());
        }
        if (profile.getSpendLimit() != null) {
            // A negative limit is sent as an empty value
            if (profile.getSpendLimit().intValue() >= 0) {
                map.put("spendLimit", profile.getSpendLimit());
            } else {
                map.put("spendLimit", "");
            }
        }
        // The ticket decides the route. With no ticket, the POST is plain and
        // WatchlistMapperFactory maps the reply. With a ticket, the POST carries the Bearer header
        // and CatalogMapperFactory maps the reply.
        return (ticket == null ? WatchlistMapperFactory.create(client, 7, client.post(href, map)) : CatalogMapperFactory.create(client, 7, client.postWithAuth(href, "Bearer " + ticket, map)))
                .doOnNext(new EditProfileListener(provider, profile));
    }
}
