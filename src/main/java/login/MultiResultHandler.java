/*
 * Receives asynchronous results for five unrelated requests and picks the handling by the kind
 * fixed in the constructor: asset authorization (0), user details (1), address deletion (2), email
 * change (3) and login (4). The callback field holds a Callback, an Address or a login string
 * depending on kind, and each branch casts it back. Address deletion and email change finish in
 * finish(), where a completed email change starts a credentials check through the presenter's
 * UserManager. The login kind updates the LoginView, records analytics by the kind of login string
 * and hands the token to LoginPresenter.
 */
package login;

import analytics.Events;

import validation.InputValidator;
import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.core.models.RemoveAddress;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.details.email.ChangeUserEmailView;
import gr.dorvovik.id.sdk.ui.flow.signin.LoginView;

import app.account.AccountClient;
import app.account.AccountService;
import app.flags.ValueHolder;
import ui.address.AddressListPresenter;
import app.ui.changeemail.ChangeUserEmailPresenter;
import app.ui.signin.LoginPresenter;
import app.dialogs.TaskResultCallback;
import authflow.LoginCallback;
import logging2.StringUtils;
import auth.sdk.error.AuthException;
import gr.dorvovik.id.sdk.core.exception.ErrorType;
import events.EventBus;
import gr.dorvovik.id.sdk.core.EventType;

import callback.Callback;

/**
 * Dispatches the results of several unrelated requests, selected by kind
 */
public class MultiResultHandler implements Callback {

    /**
     * Set only by the constructors to 0 through 4, and it decides how target and callback are
     * cast, so each pair must come from its matching constructor.
     */
    public final int kind;

    public final Object target;

    /**
     * Holds a Callback for kinds 0 and 1, the deleted Address for kind 2, the new email for kind 3
     * and the login string for kind 4.
     */
    public final Object callback;

    public MultiResultHandler(final ValidationSender target, final Callback callback) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
    }

    public MultiResultHandler(final UserManager target, final Callback callback) {
        this.kind = 1;
        this.target = target;
        this.callback = callback;
    }

    public MultiResultHandler(final AddressListPresenter target, final Address callback) {
        this.kind = 2;
        this.target = target;
        this.callback = callback;
    }

    public MultiResultHandler(final ChangeUserEmailPresenter target, final String callback) {
        this.kind = 3;
        this.target = target;
        this.callback = callback;
    }

    public MultiResultHandler(final LoginPresenter target, final String callback) {
        this.kind = 4;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object data) {
        switch (kind) {
            case 0:
                final AuthorizeData authorizeData = (AuthorizeData) data;
                // The request counts as failed only when both are missing. For example, an empty
                // billing profile list with a main asset present is still passed on as a success.
                if (CollectionUtils.isEmpty(authorizeData.getBillingProfiles()) && authorizeData.getMainAsset() == null) {
                    ((Callback) callback).onError(new AuthException(ErrorType.SEARCH_NOT_ASSET_FOUND));
                } else {
                    ((Callback) callback).onSuccess(authorizeData);
                }
                break;


            case 1:
                final User user = (User) data;
                // Caches the user in the ValueHolder singleton, which UserManager.fetchUser
                // returns on later calls without contacting the server.
                ValueHolder.getInstance().value = user;
                ((Callback) callback).onSuccess(user);
                break;

            case 2:
                final RemoveAddress result = (RemoveAddress) data;
                // The deletion response is not used; finish updates the view from the Address kept
                // in callback.
                finish();
                break;

            case 3:
                final GenericResponse response = (GenericResponse) data;
                finish();
                break;

            case 4:
                // The login string kept in callback is passed with the token to handleLoginToken,
                // and the in-progress flag is cleared right after.
                final YoloToken token = (YoloToken) data;
                ((LoginView) ((LoginPresenter) target).getView()).hideLoading();
                final LoginPresenter loginPresenter = (LoginPresenter) target;
                loginPresenter.handleLoginToken(token, (String) callback);
                loginPresenter.isLoginInProgress = false;
                ((LoginView) loginPresenter.getView()).setLoadingVisible(true);
                ((LoginView) ((LoginPresenter) target).getView()).onNoInternet();
                // The MSISDN check runs first, so a string accepted as both logs only the MSISDN
                // event; a string that is neither logs no event.
                if (InputValidator.isMsisdn((String) callback)) {
                    Events.logEvent(loginPresenter.activity,
                            "sdk_login_success_msisdn",
                            true);
                } else if (StringUtils.isValidEmail((String) callback)) {
                    Events.logEvent(loginPresenter.activity,
                            "sdk_login_success_mail",
                            true);
                }
                // Buttons are re-enabled only for the REPEAT_REG login flow.
                if (token.getLoginFlow() == LoginFlowsEnum.REPEAT_REG) {
                    ((LoginView) ((LoginPresenter) target).getView()).setButtonsEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onError(final AuthException e) {
        switch (kind) {
            case 0:
                ((Callback) callback).onError(e);
                break;
            case 1:
                ((Callback) callback).onError(e);
                break;
            // A failed deletion still dismisses the delete confirmation before the error is shown.
            case 2:
                ((AddressListPresenter) target).getView().onDeleteConfirmed();
                ((AddressListPresenter) target).showError(e);
                break;
            case 3:
                ((ChangeUserEmailView) ((ChangeUserEmailPresenter) target).getView()).hideLoading();
                ((ChangeUserEmailPresenter) target).showApiError(e);
                break;
            // Clears the loading state and the in-progress flag, logs an error event chosen by the
            // same MSISDN and email checks as on success, then shows the API error.
            case 4:
                ((LoginView) ((LoginPresenter) target).getView()).setLoadingVisible(false);
                LoginPresenter loginPresenter = (LoginPresenter) target;
                if (InputValidator.isMsisdn((String) callback)) {
                    Events.logErrorEvent(loginPresenter.activity, "sdk_login_error_msisdn", e);
                } else if (StringUtils.isValidEmail((String) callback)) {
                    Events.logErrorEvent(loginPresenter.activity, "sdk_login_error_mail", e);
                }
                ((LoginView) ((LoginPresenter) target).getView()).setLoadingVisible(false);
                ((LoginView) ((LoginPresenter) target).getView()).onRetry();
                loginPresenter.isLoginInProgress = false;
                ((LoginView) ((LoginPresenter) target).getView()).hideLoading();
                loginPresenter.showApiError(e);
                break;
        }
    }

    /**
     * Called from onSuccess for kinds 2 and 3 only; every kind other than 2 is handled as an email
     * change.
     */
    public void finish() {
        switch (kind) {
            case 2:
                ((AddressListPresenter) target).getView().onDeleteConfirmed();
                ((AddressListPresenter) target).getView().removeAddress(
                        (Address) callback);
                // Removes the address from the list view and then posts ADDRESS_DELETE with the
                // same Address, so listeners see it after the view changes.
                EventBus.post(EventType.ADDRESS_DELETE, (Address) callback);
                break;
            default:
                final ChangeUserEmailPresenter presenter = (ChangeUserEmailPresenter) target;
                final String email = (String) callback;
                final UserManager interactor = presenter.interactor;
                // The next step checks the new email as credentials: LoginCallback gets the
                // presenter and email, and a TaskResultCallback ties it to the presenter's
                // UserManager before checkCredentials is called on that manager's client.
                final LoginCallback loginCallback = new LoginCallback(presenter, email);
                final AccountService api = interactor.api;
                final TaskResultCallback taskCallback = new TaskResultCallback(interactor, email, loginCallback);
                ((AccountClient) api).checkCredentials(email, (Callback) taskCallback);
                break;
        }
    }
}
