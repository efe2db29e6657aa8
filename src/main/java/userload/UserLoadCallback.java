/*
 * Both results are posted to the main looper through a fresh Handler, so the presenter and its
 * view are only touched on the UI thread. Each posted block first checks that the presenter still
 * has a view, so a result arriving after the screen is gone does nothing.
 */
package userload;

import android.os.Handler;
import android.os.Looper;

import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import userdetails.ChangeUserDetailsPresenter;

/** The user fetched for the change-details screen: bound on the main thread, or the error shown. */
public final class UserLoadCallback implements Callback<User> {
    public final ChangeUserDetailsPresenter presenter;

    public UserLoadCallback(ChangeUserDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(User user) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                presenter.bindUser(user);
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        // The error path ends the loading state before showing the error; the success path leaves
        // loading as it is and only binds the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (presenter.getView() != null) {
                ((ChangeUserDetailsView) presenter.getView()).hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
