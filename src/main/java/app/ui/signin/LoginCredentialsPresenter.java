/*
 * Presenter for the credentials step. It marks usernameSent while a view is attached, clears it on
 * detach, and on attach passes the stored username to the view's showError.
 */
package app.ui.signin;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginCredentialsView;

import mvp.MvpView;

public class LoginCredentialsPresenter extends BasePresenter {

    public final SDKConfiguration config;
    public boolean usernameSent;
    public String username;
    public SignInManager loginService;

    public LoginCredentialsPresenter(SDKConfiguration config) {
        this.config = config;
    }

    @Override
    public void detachView(boolean initialCall) {
        super.detachView(initialCall);
        // Reset so a later attach starts again from false.
        this.usernameSent = false;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (LoginCredentialsView) view;
        // Set before the view call; username must be assigned beforehand or the view receives
        // null.
        usernameSent = true;
        ((LoginCredentialsView) getView()).showError(username);
    }
}
