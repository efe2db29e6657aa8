/*
 * Builds the request for an association call. Callers set href, and pin if one is needed, on the
 * public fields before UseCase.execute calls buildObservable. While the session still needs a
 * profile selection, it emits a single error and sends nothing to the middleware. Otherwise a pin
 * turns the call into a POST that carries it, and no pin sends a plain GET to the same href.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.RepositoryHolder;
import app.content.SessionManager;
import app.di.MiddlewareQueryClient;
import app.di.ProfileMapperFactory;
import app.di.RibbonMapperFactory;
import dt.ote.poc.data.entity.middleware.associations.AssociationResponse;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ErrorResponse;
import response.ResponseWrapper;
import java.util.HashMap;
import java.util.Objects;

public class AssociationUseCase extends UseCase<AssociationResponse, Throwable> {

    public RepositoryHolder provider;
    public SessionManager session;
    public String href;
    public String pin;

    public AssociationUseCase(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, RepositoryHolder provider, SessionManager session) {
        super(threadExecutor, postExecutionThread);
        this.provider = provider;
        this.session = session;
    }

    @Override
    public Observable<ResponseWrapper<AssociationResponse, Throwable>> buildObservable() {
        // href must be assigned before execution; a null href throws here, before any request is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(href, "href");

        // The error wraps a bare Exception with no message, so callers see a failure without
        // detail.
        if (session.needsProfileSelection()) {
            Exception exception = new Exception();
            ErrorResponse failure = new ErrorResponse<>(exception);
            return new ObservableJust<>(failure);
        }

        MiddlewareQueryClient client = provider.middlewareDataSource;
        // Throws a NullPointerException at once if the holder has no middleware data source.
        Objects.requireNonNull(client);
        Observable result;
        // Example: pin "1234" gives a POST with body {pin: "1234"}, mapped by
        // ProfileMapperFactory; a null pin gives a GET, mapped by RibbonMapperFactory.
        if (pin != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("pin", pin);
            result = ProfileMapperFactory.create(client, 2, client.post(href, map));
        } else {
            result = RibbonMapperFactory.create(client, 2, client.get(href));
        }
        return result;
    }
}
