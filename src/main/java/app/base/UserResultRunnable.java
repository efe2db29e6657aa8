package app.base;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import userdetails.ChangeUserDetailsPresenter;

/**
 * Posted to the main thread by ResultCallback (the ChangeUserDetailsPresenter kind) with the user
 * the call returned: hides the loading and binds that user to the presenter.
 */
public final class UserResultRunnable implements Runnable {

    public final ResultCallback callback;
    public final User user;

    public UserResultRunnable(ResultCallback callback, User user) {
        this.callback = callback;
        this.user = user;
    }

    @Override
    public void run() {
        ChangeUserDetailsPresenter presenter = (ChangeUserDetailsPresenter) callback.target;
        ((ChangeUserDetailsView) presenter.getView()).hideLoading();
        presenter.bindUser(user);
    }
}
