package runnables;

import auth.sdk.error.AuthException;
import sdk.register.RegisterResultCallback;

/** On the main thread after a registration failed: progress ends and the error is shown. */
public final class ErrorRunnable implements Runnable {
    public final RegisterResultCallback callback;
    public final AuthException error;

    public ErrorRunnable(RegisterResultCallback callback, AuthException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.presenter.getView().hideProgressBar();
        callback.presenter.showApiError(error);
    }
}
