package runners;

import android.content.Context;

import app.dialogs.TaskResultCallback;
import consent.ConsentPresenter;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentInterface;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesResponse;

/**
 * Main-looper half of a successful consent submit (TaskResultCallback kind 9): hides the loading,
 * copies the sent consent into the stored token and moves the flow on; a submit is never the
 * screen's first action.
 */
public final class ConsentSuccessRunnable implements Runnable {
    public final TaskResultCallback callback;

    public ConsentSuccessRunnable(TaskResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ConsentPresenter presenter = (ConsentPresenter) callback.source;
        ((ConsentInterface) presenter.getView()).hideLoading();
        presenter.updateLocalConsent((ServicesResponse) callback.data, false);
        presenter.navigateAfterSubmit((Context) callback.extra, false);
    }
}
