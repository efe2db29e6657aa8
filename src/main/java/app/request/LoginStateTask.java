/*
 * Reports whether the session still needs a profile to be chosen, as a single SuccessResponse with
 * no network call.
 */
package app.request;

import app.concurrent.PostExecutionThread;
import app.concurrent.TaskExecutor;
import app.content.SessionManager;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import response.ResponseWrapper;
import response.SuccessResponse;
public class LoginStateTask extends UseCase<Boolean, Throwable> {
    public SessionManager gateway;

    public LoginStateTask(TaskExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          SessionManager gateway) {
        super(threadExecutor, postExecutionThread);
        this.gateway = gateway;
    }

    @Override
    public Observable<ResponseWrapper<Boolean, Throwable>> buildObservable() {
        // needsProfileSelection is evaluated when the observable is built, not when it is
        // subscribed, so a later change in the session is not reflected.
        return new ObservableJust<>(new SuccessResponse<>(gateway.needsProfileSelection()));
    }
}
