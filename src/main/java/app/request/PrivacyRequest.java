/*
 * Loads privacy content from the href that the stored navigation menu lists under privacy, mapped
 * through ProfileMapperFactory with the number 4. When the menu has no privacy entry, it emits a
 * success wrapping a PrivacyObject with all three fields null, so subscribers get an empty object
 * rather than an error.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.profile.PrivacyObject;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ProfileMapperFactory;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;

public class PrivacyRequest extends UseCase<PrivacyObject, Throwable> {

    public SessionManager deps;

    public PrivacyRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<PrivacyObject, Throwable>> buildObservable() {
        // loadNavigationMenu is called here and again on the next line; the href comes from the
        // second call.
        if (deps.stateStore.loadNavigationMenu().getPrivacy() != null) {
            String href = deps.stateStore.loadNavigationMenu().getPrivacy().getHref();
            MiddlewareQueryClient middleware = deps.serviceSession;
            return ProfileMapperFactory.create(middleware, 4, middleware.get(href));
        } else {
            return new ObservableJust<>(
                    new SuccessResponse<>(
                            new PrivacyObject(null, null, null)
                    )
            );
        }
    }
}
