package password;

import presenters.ChangePasswordPresenter;

/** Posted after the password change went through: the screen closes as it is (as ChangePasswordCallback does). */
public final class ChangePasswordRetryAction implements Runnable {
    public final ChangePasswordPresenter presenter;

    public ChangePasswordRetryAction(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.getView() != null) {
            presenter.getView().close();
        }
    }
}
