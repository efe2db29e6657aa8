/*
 * Presenter for the forgot-id screen that records in viewAttached whether a ForgotIdView is
 * currently attached.
 */
package app.ui.signin;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.ui.flow.signin.ForgotIdView;

import mvp.MvpView;

public class ForgotIdPresenter extends BasePresenter {

    public boolean viewAttached;

    @Override
    public void detachView(boolean initialCall) {
        super.detachView(initialCall);
        viewAttached = false;
    }

    @Override
    public void attachView(MvpView view) {
        // Stores the view directly; a view that is not a ForgotIdView throws ClassCastException.
        this.view = (ForgotIdView) view;
        viewAttached = true;
    }
}
