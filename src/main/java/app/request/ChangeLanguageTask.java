/*
 * Emits the change-language link from the navigation menu cached in the session's startup state,
 * with no network call. The result is wrapped in a SuccessResponse and emitted once through
 * ObservableJust.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import app.content.StartupState;
import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;
import util.MaybeValue;
import dt.ote.poc.data.entity.middleware.HrefContainer;

import java.util.Objects;

/**
 * Its only dependency is the session manager, and the menu is read when buildObservable runs, not
 * when the task is built.
 */
public class ChangeLanguageTask extends UseCase<HrefContainer, Throwable> {
    public SessionManager gateway;

    public ChangeLanguageTask(TaskExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<HrefContainer, Throwable>> buildObservable() {
        StartupState startupState = gateway.stateStore;
        // loadNavigationMenu is called twice here, once for the null test and once for the value
        // that gets wrapped.
        Object navigationMenu = (startupState.loadNavigationMenu() == null
                ? MaybeValue.EMPTY
                : MaybeValue.of(startupState.loadNavigationMenu())).value;
        // A null resolved value throws NullPointerException here, inside buildObservable, instead
        // of being emitted as a response.
        Objects.requireNonNull(navigationMenu);
        return new ObservableJust<>(new SuccessResponse<>(((NavigationMenu) navigationMenu).getChangeLanguage()));
    }
}
