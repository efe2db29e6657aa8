package app.dialogs;

import auth.sdk.error.AuthException;
import callback.Callback;
import logging2.Logger2;

/**
 * Hands the result of a SignInManager request on to the caller's callback: kind 0 is a login with
 * credentials (a YoloToken), kind 1 a password reset.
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
        Logger2.info(kind == 0 ? "Login with credentials succeeded." : "Password reset succeeded.");
        callback.onSuccess(result);
    }

    @Override
    public void onError(AuthException error) {
        Logger2.error(kind == 0 ? "Error while login with credentials" : "Error while resetting the password", error);
        callback.onError(error);
    }
}
