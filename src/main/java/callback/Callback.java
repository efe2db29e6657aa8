/*
 * A two-outcome result listener: it gets a value on success, or an AuthException, which may be
 * null, on error.
 */
package callback;

import auth.sdk.error.AuthException;

public interface Callback<M> {
    void onSuccess(M m);

    void onError(AuthException authException);
}
