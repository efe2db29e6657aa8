/*
 * Presenter for the hijack screen. On attach it stores the view, asks it to wire the existing-user
 * and new-user clicks, and then has it show the username title.
 */
package app.login.flow;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackView;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import mvp.MvpView;

public class HijackViewPresenter extends BasePresenter {

    public SDKConfiguration sdkConfiguration;
    public SignInManager signInManager;

    public HijackViewPresenter(SDKConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void attachView(MvpView view) {
        // Any view that is not a HijackView fails here with ClassCastException before any setup
        // runs.
        this.view = (HijackView) view;

        ((HijackView) getView()).setupExistingUserClick();
        ((HijackView) getView()).setupNewUserClick();
        ((HijackView) getView()).showUsernameTitle();

    }
}
