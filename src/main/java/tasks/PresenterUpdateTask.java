package tasks;

import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import userdetails.ChangeUserDetailsPresenter;

/** Runs after the change-details screen bound its user: the loading state ends. */
public final class PresenterUpdateTask implements Runnable {
    public final ChangeUserDetailsPresenter presenter;

    public PresenterUpdateTask(ChangeUserDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.getView() != null) {
            ((ChangeUserDetailsView) presenter.getView()).hideLoading();
        }
    }
}
