/*
 * Handles replies to account recovery (kind 0) and account registration (any other kind) and
 * passes them to a wrapped callback. A recovery reply with no suggestions becomes an error, and
 * one with several is returned for the user to choose from. A reply with exactly one suggestion
 * starts a reset-password validation message straight away through the SessionManager's client.
 */
package login;

import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.RegisterAccount;

import app.account.AccountClient;
import app.account.AccountService;
import app.login.response.LoginSdpMapper;
import authflow.LoginCallback;
import model.FlowType;
import auth.sdk.error.AuthException;
import gr.dorvovik.id.sdk.core.exception.ErrorType;

import callback.ApiCallHandler;
import callback.Callback;

/**
 * Handles account recovery and registration responses
 */
public class RecoverAccountHandler implements Callback {

    public final int kind;

    public final SessionManager owner;

    public final Callback callback;

    /**
     * Both branches assign the same fields, so kind only affects onSuccess.
     */
    public RecoverAccountHandler(final SessionManager owner, final Callback callback, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.owner = owner;
                this.callback = callback;
                break;
            default:
                this.owner = owner;
                this.callback = callback;
                break;
        }
    }

    @Override
    public void onSuccess(final Object data) {
        switch (kind) {
            // Placing default first does not change matching: kind 0 still reaches case 0, and
            // every other kind casts to RegisterAccount.
            default:
                final RegisterAccount response = (RegisterAccount) data;
                callback.onSuccess(response);
                break;
            case 0:
                final RecoverAccount recoverAccount = (RecoverAccount) data;
                // A null or empty suggestion list is reported as PASS_RECOVERY_NONE_OPTIONS
                // instead of a success.
                if (CollectionUtils.isEmpty(recoverAccount.getSuggestions())) {
                    callback.onError(new AuthException(ErrorType.PASS_RECOVERY_NONE_OPTIONS));
                } else if (recoverAccount.getSuggestions().size() == 1) {
                    // With exactly one suggestion, the list is hidden and the validation message
                    // goes to that suggestion's email or username and guid with the RESET_PASSWORD
                    // flow.
                    recoverAccount.setShowSuggestions(Boolean.FALSE);
                    final AccountService api = owner.api;
                    final RecoverSuggestion suggestion = recoverAccount.getSuggestions().get(0);
                    // LoginCallback gets this handler and the recovery reply, so the validation
                    // response is handled together with the original recovery data.
                    final LoginCallback callback1 = new LoginCallback(this, recoverAccount);
                    final AccountClient client = (AccountClient) api;
                    final SendValidationMessageRequest request = new SendValidationMessageRequest(
                            suggestion.getEmailOrUsername(),
                            suggestion.getGuid(),
                            FlowType.RESET_PASSWORD);
                    final LoginSdpMapper mapper = new LoginSdpMapper(1);
                    client.getApiServices().sendValidationMessage(client.getChannel(), request, "3")
                            .enqueue(new ApiCallHandler<>(callback1, mapper));
                } else {
                    // Two or more suggestions are passed on unchanged except for the flag telling
                    // the caller to show the choices.
                    recoverAccount.setShowSuggestions(Boolean.TRUE);
                    callback.onSuccess(recoverAccount);
                }
                break;
        }
    }

    @Override
    public void onError(final AuthException e) {
        switch (kind) {
            case 1:
                callback.onError(e);
                break;
            default:
                callback.onError(e);
                break;
        }
    }
}
