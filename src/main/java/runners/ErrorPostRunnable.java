package runners;

import app.dialogs.TaskResultCallback;
import auth.sdk.error.AuthException;
import consent.ConsentPresenter;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentInterface;

/**
 * Main-looper half of a failed consent submit (TaskResultCallback kind 9): hides the consent
 * screen's loading and shows the API error.
 */
public final class ErrorPostRunnable implements Runnable {
    public final TaskResultCallback callback;
    public final AuthException error;

    public ErrorPostRunnable(TaskResultCallback callback, AuthException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        ConsentPresenter presenter = (ConsentPresenter) callback.source;
        ((ConsentInterface) presenter.getView()).hideLoading();
        presenter.showApiError(error);
    }
}
