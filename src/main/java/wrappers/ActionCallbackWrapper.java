package wrappers;

import auth.AcceptRejectOption;
import auth.AuthResultListener;
import authflow.AuthCallback;

/** Wraps an {@link AuthCallback} (the sign-up callback) as the listener of an auth flow. */
public class ActionCallbackWrapper implements AuthResultListener {
    public final int kind;
    public final AuthCallback callback;

    public ActionCallbackWrapper(int kind, AuthCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAuthResult(AcceptRejectOption result, String message) {
        if (result == AcceptRejectOption.SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
}
