package app.lifecycle.coroutines;

import authflow.FlowCallback;
import changephone.ChangePhonePresenter;
import gr.dorvovik.id.sdk.ui.component.user.ConsentView;
import gr.dorvovik.id.sdk.ui.flow.details.phone.ChangeUserPhoneView;

/**
 * Main-thread end of two things: the code for a new recovery phone was sent (FlowCallback: loading
 * ends and the code screen opens for that phone), and the consent terms page finished loading
 * (ConsentView: its web view shows).
 */
public final class ListCallback implements Runnable {
    public final FlowCallback callback;
    public final ConsentView consentView;

    public ListCallback(FlowCallback callback) {
        this.callback = callback;
        this.consentView = null;
    }

    public ListCallback(ConsentView consentView) {
        this.callback = null;
        this.consentView = consentView;
    }

    @Override
    public void run() {
        if (consentView != null) {
            consentView.webView.setVisibility(android.view.View.VISIBLE);
            return;
        }
        ChangePhonePresenter presenter = (ChangePhonePresenter) callback.target;
        ChangeUserPhoneView view = presenter.getView();
        if (view == null) {
            return;
        }
        view.hideLoading();
        view.showPhoneValidation((String) callback.payload, presenter.user);
    }
}
