package handlers;

import auth.AcceptRejectOption;
import auth.AuthResultListener;
import authflow.AuthCallback;

/** Hands the result of a PIN activation to an {@link AuthCallback} (SUCCESS or error). */
public class ResponseHandler implements AuthResultListener {
    public final int kind;
    public final AuthCallback callback;

    public ResponseHandler(int kind, AuthCallback callback) {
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
