/*
 * Receives the result of a phone validation (mode 0), or of another call whose body is ignored
 * (any other mode), and reports it to the wrapped callback, using SignInManager for the sign-in
 * follow-up in mode 0.
 */
package app.dialogs;

import app.callback.ResultCallback;
import logging2.SdkLogger;
import callback.Callback;
import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.GenericResponse;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;

public class ValidateFlowCallback implements Callback {

    public final SignInManager owner;
    public final Callback callback;
    public final int mode;

    /**
     * The switch has only a default branch, so every mode stores the same two references.
     */
    public ValidateFlowCallback(SignInManager owner, Callback callback, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.owner = owner;
                this.callback = callback;
                return;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (this.mode) {
            case 0:
                UserWithLoginSuggestions userWithLoginSuggestions = (UserWithLoginSuggestions) o;
                SdkLogger.debug("Success validate with phone.");
                if (userWithLoginSuggestions != null) {
                    this.callback.onSuccess(userWithLoginSuggestions);
                    // Auto-registration and newbie users stop after the wrapped callback; any
                    // other user is also handed to the sign-in callback when one is set.
                    if (!userWithLoginSuggestions.isAutoRegAuth() && !userWithLoginSuggestions.isNewbie()) {
                        ResultCallback callback = this.owner.getSignInCallback();
                        if (callback != null) {
                            callback.onSuccess(userWithLoginSuggestions.getUser());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // The GenericResponse is not inspected; success is reported as null.
            default:
                GenericResponse resp = (GenericResponse) o;
                this.callback.onSuccess(null);
                return;
        }
    }

    @Override
    public void onError(AuthException error) {
        switch (this.mode) {
            case 0:
                SdkLogger.error("Error while validating with phone", error);
                SignInManager signInManager = this.owner;
                signInManager.handleError(signInManager.getSignInCallback(), error, this.owner.contextRef);
                this.callback.onError(error);
                return;
            // Outside mode 0 a failure is also reported as a null success, so the caller receives
            // the same signal for both outcomes.
            default:
                this.callback.onSuccess(null);
                return;
        }
    }
}
