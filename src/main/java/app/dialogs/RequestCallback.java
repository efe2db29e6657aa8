package app.dialogs;

import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import logging2.SdkLogger;
import logging2.StringUtils;

/**
 * Hands the result of a SignInManager request on to the caller's callback: kind 0 is a login with
 * credentials (a YoloToken), kind 1 a password reset. A login answer that carries the remember-me
 * (yolo) token has signed the user in: it goes through SignInManager.handleLoginToken, which hands
 * it to the caller and then tells the sign-in callback of the sign-in the app started; an answer
 * that names a next step (a flow, no yolo token) goes to the caller only.
 */
public class RequestCallback implements Callback {

    public final SignInManager owner;
    public final Callback callback;
    public final int kind;

    public RequestCallback(SignInManager owner, Callback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        SdkLogger.info(kind == 0 ? "Login with credentials succeeded." : "Password reset succeeded.");
        if (kind == 0 && result instanceof YoloToken && StringUtils.isNotEmpty(((YoloToken) result).getYoloToken())
                && owner.getSignInCallback() != null) {
            owner.handleLoginToken((YoloToken) result, callback);
            return;
        }
        callback.onSuccess(result);
    }

    @Override
    public void onError(AuthException error) {
        SdkLogger.error(kind == 0 ? "Error while login with credentials" : "Error while resetting the password", error);
        callback.onError(error);
    }
}
