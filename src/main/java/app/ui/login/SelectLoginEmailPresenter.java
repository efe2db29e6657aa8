/*
 * Presenter for choosing a login email; the configuration argument is not kept, and attaching a
 * view makes the new-account option visible.
 */
package app.ui.login;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.ui.common.login.selectemail.SelectLoginEmailView;

import mvp.MvpView;

import app.base2.BasePresenter;

public class SelectLoginEmailPresenter extends BasePresenter {

    public SelectLoginEmailPresenter(SDKConfiguration loginConfiguration) {
    }

    @Override
    public void attachView(MvpView mvpView) {
        this.view = (SelectLoginEmailView)mvpView;
        ((SelectLoginEmailView)this.getView()).setNewAccountVisible(Boolean.TRUE);
    }
}
