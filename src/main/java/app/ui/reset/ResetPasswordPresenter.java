/*
 * Presenter for the reset-password view that keeps the SDK configuration and enables the next
 * action as soon as a view attaches.
 */
package app.ui.reset;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordView;

import mvp.MvpView;

import app.dialogs.SignInManager;

import app.base2.BasePresenter;

public class ResetPasswordPresenter extends BasePresenter {

    public final SDKConfiguration config;
    public SignInManager interactor;

    public ResetPasswordPresenter(SDKConfiguration config) {
        super();
        this.config = config;
    }

    @Override
    public void detachView(boolean viewReady) {
        super.detachView(viewReady);
    }

    @Override
    public void attachView(MvpView view) {
        // The cast throws ClassCastException for any other MvpView; the inherited view field is
        // set here directly.
        this.view = (ResetPasswordView) view;
        ((ResetPasswordView) getView()).setNextEnabled(true);
    }


}
