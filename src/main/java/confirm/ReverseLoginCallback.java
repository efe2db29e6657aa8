package confirm;

import android.os.Handler;
import android.os.Looper;

import app.ui.signin.LoginAccountInfoPresenter;
import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginAccountInfoView;

/**
 * Answer to the sign-in that confirms a reverse login on the account-info screen: the token goes
 * to the host (finishWithToken, with the presenter's username), or the error is shown.
 */
public class ReverseLoginCallback implements Callback<YoloToken> {
    public final LoginAccountInfoPresenter presenter;

    public ReverseLoginCallback(LoginAccountInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YoloToken token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoginAccountInfoView view = (LoginAccountInfoView) presenter.getView();
            if (view != null) {
                view.hideLoading();
                view.finishWithToken(token, presenter.username);
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoginAccountInfoView view = (LoginAccountInfoView) presenter.getView();
            if (view != null) {
                view.hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
