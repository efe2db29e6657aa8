/*
 * Handles the results of account-recovery requests in one of three modes, fixed by the constructor
 * that was used. The mode is kept in kind, and the untyped fields hold different objects in each
 * mode. Kind 0 follows a phone recovery driven by SignInManager and opens the password reset
 * screen. Kind 1 uses the returned token to change the username or email through the account API.
 * Kind 2 updates a forgot-ID screen, either going straight to a phone or email check or listing
 * suggestions. On success, kinds 0 and 1 both pass through handleValidationMessage, while kind 2
 * is settled entirely in onSuccess and onError.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import auth.sdk.error.AuthException;
import app.base2.BaseActivity;
import app.signin.SignInActivity;
import app.ui.signin.ForgotIdPresenter;
import app.login.response.GenericResponseMapper;
import app.account.AccountClient;
import login.UserManager;
import profile.ActivityHelper;
import profile.UsernameChangeCallback;
import logging2.SdkLogger;
import logging2.StringUtils;
import callback.Callback;
import callback.ApiCallHandler;
import codes.RequestCodes;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangeUsernameEmailRequest;
import gr.dorvovik.id.sdk.core.models.RecoverAccount;
import gr.dorvovik.id.sdk.core.models.RecoverSuggestion;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;
import gr.dorvovik.id.sdk.ui.flow.reset.ResetActivity_;
import gr.dorvovik.id.sdk.ui.flow.signin.ForgotIdView;

import java.util.ArrayList;
import java.util.Objects;

public class RecoverFlowCallback implements Callback {

    /**
     * Holds the SignInManager for kinds 0 and 2 and the ActivityHelper for kind 1.
     */
    public final Object target;
    /**
     * Holds a Callback to notify for kinds 0 and 1; for kind 2 it holds the BaseActivity, which
     * must be a SignInActivity.
     */
    public final Object callback;
    public final String username;
    /**
     * Holds the msisdn string for kind 0, the User for kind 1 and the ForgotIdPresenter for kind
     * 2.
     */
    public final Object payload;
    /**
     * Set to 0, 1 or 2 by the constructor; each switch below sends any value it does not list to
     * its default branch.
     */
    public final int kind;

    public RecoverFlowCallback(SignInManager flow, Callback callback, String username, String msisdn) {
        this.kind = 0;
        this.target = flow;
        this.callback = callback;
        this.username = username;
        this.payload = msisdn;
    }

    public RecoverFlowCallback(ActivityHelper activityHelper, String username, User target, Callback callback) {
        this.kind = 1;
        this.target = activityHelper;
        this.username = username;
        this.payload = target;
        this.callback = callback;
    }

    public RecoverFlowCallback(ForgotIdPresenter presenter, SignInManager flow, BaseActivity activity, String username) {
        this.kind = 2;
        this.payload = presenter;
        this.target = flow;
        this.callback = activity;
        this.username = username;
    }

    /**
     * Kinds 0 and 1 expect a ValidationMessage. Kind 2 expects a RecoverAccount and hides the
     * loading indicator before anything else, even when the result is null.
     */
    @Override
    public void onSuccess(Object target) {
        switch (this.kind) {
            case 0:
                handleValidationMessage((ValidationMessage) target);
                return;
            case 1:
                handleValidationMessage((ValidationMessage) target);
                return;
            default:
                RecoverAccount recoverAccount = (RecoverAccount) target;
                ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).hideLoading();
                if (recoverAccount == null) {
                    return;
                }
                ((SignInManager) this.target).storeSessionInfo(recoverAccount.getValidationMessage());
                // When suggestions are not to be shown, the list must hold at least one entry,
                // because the first one is taken as the account. Its guid is stored as the
                // prefilled session before the next screen opens.
                if (!recoverAccount.getShowSuggestions()) {
                    RecoverSuggestion selectedSuggestion = recoverAccount.getSuggestions().get(0);
                    ((SignInManager) this.target).prefilledSession = selectedSuggestion.getGuid();
                    // A PHONE match asks for the phone code, using the typed username and the
                    // suggestion's email or username; any other match case goes to email
                    // validation.
                    if (selectedSuggestion.getMatchCase().equals(RecoverSuggestion.MatchCase.PHONE)) {
                        ((SignInActivity) ((BaseActivity) this.callback)).showPhoneCodeValidation(this.username, selectedSuggestion.getEmailOrUsername(), 2, true);
                        return;
                    } else {
                        ((SignInActivity) ((BaseActivity) this.callback)).showEmailValidation(selectedSuggestion.getEmailOrUsername());
                        return;
                    }
                }
                ((SignInActivity) ((BaseActivity) this.callback)).showRecoverSuggestions(this.username, new ArrayList(recoverAccount.getSuggestions()), true);
                return;
        }
    }

    /**
     * Kind 0 lets SignInManager handle the error against its sign-in callback before forwarding
     * it; kind 1 only forwards it.
     */
    @Override
    public void onError(AuthException error) {
        switch (this.kind) {
            case 0:
                SdkLogger.error("Error while recover with phone", error);
                SignInManager flow = (SignInManager) this.target;
                flow.handleError(flow.getSignInCallback(), error, ((SignInManager) this.target).contextRef);
                ((Callback) this.callback).onError(error);
                return;
            case 1:
                ((Callback) this.callback).onError(error);
                return;
            default:
                ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).hideLoading();
                // Kind 2 picks a dialog from what the reason carries. A server message is checked
                // for the user-not-found case; otherwise a plain response message is shown as
                // text; otherwise the reason's message id is shown. With no reason at all the
                // generic text is shown, and a null error only hides the loading indicator.
                if (error != null) {
                    if (error.getReason() == null || error.getReason().getServerResponseMessage() == null) {
                        if (error.getReason() == null || error.getReason().responseMessage == null) {
                            if (error.getReason() != null) {
                                ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).showInfoDialog(R.string.errorMessage_generic_error, error.getReason().messageId);
                                return;
                            } else {
                                ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).showInfoDialog(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
                                return;
                            }
                        }
                        ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).showMessageDialog(R.string.errorMessage_generic_error, error.getReason().responseMessage);
                        return;
                    }
                    // The not-found dialog needs all four checks: an activity to read strings
                    // from, a non-empty username to insert, code 400, and a server message equal
                    // to the English not-found string. For example, a 400 whose message differs
                    // falls through to the generic dialog.
                    if (this.callback != null && StringUtils.isNotEmpty(this.username) && error.getReason().responseCode == 400 && StringUtils.isEqual(error.getReason().getServerResponseMessage(), ((BaseActivity) this.callback).getString(R.string.errorMessage_user_not_found_en))) {
                        ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).showMessageDialog(R.string.errorMessage_generic_error, ((BaseActivity) this.callback).getString(R.string.errorMessage_no_username_as_dorvovik_id, this.username));
                        return;
                    }
                    ((ForgotIdView) ((ForgotIdPresenter) this.payload).getView()).showInfoDialog(R.string.errorMessage_generic_error, R.string.errorMessage_generic_text);
                    return;
                }
                return;
        }
    }

    /**
     * For kind 0 a null message ends quietly; in the default branch the message must be non-null,
     * because its token is read at once.
     */
    public void handleValidationMessage(ValidationMessage target) {
        switch (this.kind) {
            case 0:
                SdkLogger.info("Success recovering with phone.");
                if (target != null) {
                    ((SignInManager) this.target).storeSessionInfo(target);
                    ((Callback) this.callback).onSuccess(target);
                    // The session is stored and the callback notified before the reset screen
                    // starts; the context is read from the manager's contextRef.
                    Context mContext = ((SignInManager) this.target).contextRef.get();
                    int launchFlag = ResetActivity_.NO_FLAGS;
                    Intent intent = new Intent(mContext, ResetActivity_.class);
                    intent.putExtra("code", target.getToken());
                    intent.putExtra("username", this.username);
                    intent.putExtra("msisdn", (String) this.payload);
                    // An Activity context starts the reset screen from itself; any other context
                    // starts it with startActivity.
                    if (mContext instanceof Activity) {
                        Activity a = (Activity) mContext;
                        int requestCode = RequestCodes.RESET;
                        a.startActivityForResult(intent, -1, null);
                        return;
                    }
                    mContext.startActivity(intent, null);
                    return;
                }
                return;
            default:
                UserManager userManager = ((ActivityHelper) this.target).userManager;
                String newUsername = this.username;
                String token = target.getToken();
                UsernameChangeCallback usernameChangeCallback = new UsernameChangeCallback(this);
                // The account API must be an AccountClient; a null client stops here with a
                // NullPointerException before any request is built.
                AccountClient accountClient = (AccountClient) userManager.api;
                Objects.requireNonNull(accountClient);
                // The request is sent asynchronously with the current YOLO token's guid and the
                // channel. It carries the new username, a null second field and the recovery
                // token. The reply is mapped and passed to a UsernameChangeCallback that was built
                // with this callback.
                accountClient.getApiServices().changeUsernameEmail(accountClient.getSession().getYoloToken().getGuid(), accountClient.getChannel(), new ChangeUsernameEmailRequest(newUsername, null, token)).enqueue(new ApiCallHandler<>(usernameChangeCallback, new GenericResponseMapper(0)));
                return;
        }
    }
}
