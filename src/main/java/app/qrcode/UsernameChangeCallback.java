package app.qrcode;

import android.os.Handler;
import android.os.Looper;

import app.ui.signin.LoginPresenter;
import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginView;

/**
 * Result of a QR-code sign-in on the QR screen: on the main thread the token goes to the view
 * (onLoginSuccess, with the username of the token's user), or the error is shown.
 */
public final class UsernameChangeCallback implements Callback<YoloToken> {
    public final LoginPresenter presenter;

    public UsernameChangeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YoloToken token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoginView view = (LoginView) presenter.getView();
            if (view != null) {
                view.hideLoading();
                view.onLoginSuccess(token, token != null && token.getUser() != null ? token.getUser().getUsername() : null);
            }
        });
    }

    @Override
    public void onError(AuthException e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoginView view = (LoginView) presenter.getView();
            if (view != null) {
                view.hideLoading();
                presenter.showApiError(e);
            }
        });
    }
}
