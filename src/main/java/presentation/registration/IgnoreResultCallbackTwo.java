/*
 * Does nothing on either success or error, so every result and exception from the call is
 * discarded.
 */
package presentation.registration;

import callback.Callback;

import auth.sdk.error.AuthException;

public final class IgnoreResultCallbackTwo implements Callback<Void> {

    @Override
    public void onError(AuthException exception) {
    }

    @Override
    public void onSuccess(Void t) {
    }
}
