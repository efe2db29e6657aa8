package updateuser;

import android.os.Handler;
import android.os.Looper;

import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import userdetails.ChangeUserDetailsPresenter;

/**
 * The result of the change-details update: on success the screen closes (close() goes on to
 * consent or the sign-in callback), on error loading stops and the error is shown; both on the
 * main thread.
 */
public final class UpdateUserCallback implements Callback<User> {
    public final ChangeUserDetailsPresenter presenter;

    public UpdateUserCallback(ChangeUserDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(User user) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                ((ChangeUserDetailsView) presenter.getView()).hideLoading();
                ((ChangeUserDetailsView) presenter.getView()).close();
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                ((ChangeUserDetailsView) presenter.getView()).hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
