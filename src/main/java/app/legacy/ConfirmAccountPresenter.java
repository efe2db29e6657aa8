/*
 * Presenter for the legacy account confirmation. When a view attaches, it shows loading and sends
 * the token to the account service's confirmAccount call. The reply is mapped by
 * ConfirmAccountMapper and delivered through a SignInCallback that wraps a UsernameChangeCallback
 * bound to this presenter.
 */
package app.legacy;

import app.login.response.ConfirmAccountMapper;

import gr.dorvovik.id.sdk.ui.flow.confirm.ConfirmAccountView;

import mvp.MvpView;
import app.dialogs.SignInCallback;
import app.dialogs.SignInManager;

import oi.UsernameChangeCallback;

import login.SessionManager;

import app.base2.BasePresenter;

import app.account.AccountClient;

import callback.ApiCallHandler;

@Deprecated
public class ConfirmAccountPresenter extends BasePresenter {

    /**
     * Both fields must be set before attachView, which LegacyConfirmAccountFragment.initPresenter
     * does. A null repository makes attachView throw.
     */
    public SignInManager repository;
    public String token;

    @Override
    public void attachView(MvpView view) {
        // The view is stored before showLoading, because getView reads the field just assigned.
        this.view = (ConfirmAccountView) view;
        ((ConfirmAccountView) getView()).showLoading();

        SignInManager repository = this.repository;
        String token = this.token;
        UsernameChangeCallback callback = new UsernameChangeCallback(this);
        SessionManager sessionManager = repository.sessionManager;
        SignInCallback signInCallback = new SignInCallback(repository, callback, 1);
        AccountClient accountClient = (AccountClient) sessionManager.accountClient;
        ConfirmAccountMapper mapper = new ConfirmAccountMapper(0);
        // The request passes the token, the account client's id and the fixed type "TOKEN", and
        // the subscription is started right away.
        accountClient.service.confirmAccount(token, accountClient.clientId, "TOKEN")
                .subscribe(new ApiCallHandler<>(signInCallback, mapper));
    }

}
