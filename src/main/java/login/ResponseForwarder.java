/*
 * Forwards a service result to a wrapped callback, choosing the expected payload type by kind.
 * Kind 0 carries login suggestions, kind 1 turns a password change into a new ResetPassword, and
 * any other kind passes a LoginViaSdpResponse. Errors go to the callback unchanged for every kind.
 */
package login;

import gr.dorvovik.id.sdk.core.adapter.entity.response.LoginViaSdpResponse;
import gr.dorvovik.id.sdk.core.models.ChangePassword;
import gr.dorvovik.id.sdk.core.models.ResetPassword;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;

import auth.sdk.error.AuthException;

import callback.Callback;

/**
 * Forwards the result of a service call to the wrapped callback
 */
public class ResponseForwarder implements Callback {

    public final int kind;

    public final Callback callback;

    /**
     * The SessionManager argument is not stored, and every branch assigns the same callback.
     */
    public ResponseForwarder(final SessionManager target, final Callback callback, final int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    @Override
    public void onSuccess(final Object data) {
        switch (kind) {
            case 1:
                // The ChangePassword payload is only cast; the caller receives a freshly created
                // ResetPassword instead.
                final ChangePassword changePassword = (ChangePassword) data;
                callback.onSuccess(new ResetPassword());
                break;
            default:
                // The default label comes before case 0 but does not catch it; only kinds other
                // than 0 and 1 cast to LoginViaSdpResponse, and a different payload throws
                // ClassCastException.
                final LoginViaSdpResponse response = (LoginViaSdpResponse) data;
                callback.onSuccess(response);
                break;
            case 0:
                final UserWithLoginSuggestions userWithLoginSuggestions = (UserWithLoginSuggestions) data;
                callback.onSuccess(userWithLoginSuggestions);
                break;
        }
    }

    @Override
    public void onError(final AuthException e) {
        switch (kind) {
            case 0:
                callback.onError(e);
                break;
            case 1:
                callback.onError(e);
                break;
            default:
                callback.onError(e);
                break;
        }
    }
}
