/*
 * Click handler that completes a QR code login straight away. It builds a token whose only setting
 * is the QR_CODE_LOGIN flow and hands it to the login view as a success with an empty username.
 */
package app.ui.signin;

import android.view.View;

import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginFragment;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginView;

import mvp.MvpPresenter;

import java.util.Objects;

public class QrLoginClickListener implements View.OnClickListener {

    public final LoginFragment fragment;

    public QrLoginClickListener(LoginFragment loginFragment) {
        fragment = loginFragment;
    }

    @Override
    public void onClick(View v) {
        MvpPresenter presenter = fragment.presenter;
        // Throws NullPointerException at once if the fragment's presenter has not been created
        // yet.
        Objects.requireNonNull(presenter);
        // A fresh token: apart from the flow, every field keeps its YoloToken default.
        YoloToken token = new YoloToken();
        token.setLoginFlow(LoginFlowsEnum.QR_CODE_LOGIN);
        ((LoginView) presenter.getView()).onLoginSuccess(token,
                "");
    }
}
