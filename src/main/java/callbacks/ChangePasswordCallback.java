package callbacks;

import android.os.Handler;
import android.os.Looper;

import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.ChangePassword;
import presenters.ChangePasswordPresenter;

/** Answer to a password change: on the main thread the screen closes, or loading ends and the error shows. */
public class ChangePasswordCallback implements Callback<ChangePassword> {
    public final ChangePasswordPresenter presenter;

    public ChangePasswordCallback(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChangePassword result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The screen closes as it is: hideLoading would first post the fields' re-enabling, which
            // gives the password field its focus back and so posts its hint's scroll (250 ms) onto
            // a screen that is gone by then
            if (presenter.getView() != null) {
                presenter.getView().close();
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                presenter.getView().hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
