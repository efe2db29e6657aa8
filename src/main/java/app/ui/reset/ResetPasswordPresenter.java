package app.ui.reset;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordView;

import md.f_2;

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
    public void a(boolean viewReady) {
        super.a(viewReady);
    }

    @Override
    public void c(f_2 view) {
        // A view that is not a ResetPasswordView fails this cast. Next is enabled as soon as the
        // view attaches.
        this.a = (ResetPasswordView) view;
        ((ResetPasswordView) d()).setNextEnabled(true);
    }


}
