/*
 * Serves the navigation pages already held in the session's state store without a network call:
 * buildObservable wraps them in a SuccessResponse and emits that single item.
 */
package app.request;

import dt.ote.poc.data.entity.middleware.landing.NavigationPage;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;

import java.util.List;
import java.util.Objects;

public class NavigationPagesRequest extends UseCase<List<NavigationPage>, Throwable> {

    public SessionManager deps;

    public NavigationPagesRequest(TaskExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionManager component) {
        super(threadExecutor, postExecutionThread);
        this.deps = component;
    }

    @Override
    public Observable<ResponseWrapper<List<NavigationPage>, Throwable>> buildObservable() {
        return new ObservableJust<>(
                new SuccessResponse<>(
                        Objects.requireNonNull(deps.stateStore.getMenuItems().value)
                )
        );
    }
}
