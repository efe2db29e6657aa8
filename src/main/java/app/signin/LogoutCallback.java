package app.signin;

import auth.sdk.error.AuthException;
import callback.Callback;
import logging2.SdkLogger;

/**
 * Result of the logout that SignInActivity starts when a reverse login is left with back: the
 * activity forgets its token once the logout went through.
 */
public class LogoutCallback implements Callback<Void> {
    public final SignInActivity activity;

    public LogoutCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void unused) {
        activity.yoloToken = null;
    }

    @Override
    public void onError(AuthException e) {
        SdkLogger.debug("Reverse login: logout failed.");
    }
}
