/*
 * Returns the user's simple profile and prefers the copy cached in the state store. A cached
 * profile is emitted at once unless forceRefresh was set. Otherwise the profile link is taken from
 * the stored navigation menu and fetched with a GET, and a ProfileRefreshListener receives each
 * emitted response. A missing menu entry or a missing href produces a MissingDataException error
 * response instead of a request.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.ProfileRefreshListener;
import app.content.SessionManager;
import app.content.StartupState;
import app.di.MiddlewareQueryClient;
import app.di.PlaybackMapperFactory;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.exception.MissingDataException;
import util.MaybeValue;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
import response.SuccessResponse;
import java.util.Objects;

public class GetSimpleProfileUseCase extends UseCase<SimpleProfile, Throwable> {

    public SessionManager provider;

    /**
     * One-shot flag: buildObservable reads it and resets it, so each forced refresh must be
     * requested again before the next execution.
     */
    public boolean forceRefresh = false;

    public GetSimpleProfileUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager provider) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
    }

    @Override
    public Observable<ResponseWrapper<SimpleProfile, Throwable>> buildObservable() {
        // The flag is reset before anything else, so if a later step fails, the next call still
        // uses the cache.
        boolean shouldForce = forceRefresh;
        forceRefresh = false;

        StartupState store = provider.stateStore;
        MaybeValue cached;
        // loadSimpleProfile is called twice here; a null first result gives EMPTY, and any other
        // result is wrapped as present.
        if (store.loadSimpleProfile() == null) {
            cached = MaybeValue.EMPTY;
        } else {
            cached = MaybeValue.of(store.loadSimpleProfile());
        }
        Observable result;
        // Example: with a cached profile and forceRefresh false, a success is emitted at once;
        // with forceRefresh true and the same cache, the profile is fetched from the network.
        if (cached.isPresent() && !shouldForce) {
            Object value = cached.value;
            Objects.requireNonNull(value);
            SimpleProfile profile = (SimpleProfile) value;
            SuccessResponse success = new SuccessResponse<>(profile);
            result = new ObservableJust<>(success);
        } else {
            NavigationMenu menu = provider.stateStore.loadNavigationMenu();
            // The navigation menu itself is dereferenced directly, so it must already be stored;
            // only its profile entry and that entry's href may be missing.
            if (menu.getSimpleProfile() == null) {
                MissingDataException exception = new MissingDataException("Navigation is empty");
                ErrorResponse failure = new ErrorResponse<>(exception);
                result = new ObservableJust<>(failure);
            } else {
                String href = menu.getSimpleProfile().getHref();
                if (href == null) {
                    MissingDataException exception = new MissingDataException("User Profile href is empty");
                    ErrorResponse failure = new ErrorResponse<>(exception);
                    result = new ObservableJust<>(failure);
                } else {
                    MiddlewareQueryClient client = provider.serviceSession;
                    // The listener runs on each emitted wrapper before the wrapper reaches the
                    // subscriber.
                    result = PlaybackMapperFactory.create(client, 5, client.get(href)).doOnNext(new ProfileRefreshListener(provider));
                }
            }
        }
        return result;
    }
}
