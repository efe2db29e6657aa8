package profile;

import app.dialogs.RecoverFlowCallback;
import auth.sdk.error.AuthException;
import callback.Callback;

/**
 * Reply of the username/email change that RecoverFlowCallback (kind 1) sends: the result or the
 * error goes to that flow's own callback.
 */
public class UsernameChangeCallback implements Callback {
    public final RecoverFlowCallback flow;

    public UsernameChangeCallback(RecoverFlowCallback flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(Object result) {
        ((Callback) flow.callback).onSuccess(result);
    }

    @Override
    public void onError(AuthException error) {
        ((Callback) flow.callback).onError(error);
    }
}
