package deviceauth;

import android.app.Activity;

import auth.AcceptRejectOption;
import auth.AuthResultListener;
import authflow.AuthCallback;

/**
 * Hands a device-authorization result on to the screen's {@link AuthCallback}: SUCCESS to
 * onSuccess, anything else to onError, unless the activity has finished meanwhile.
 */
public class ActionCallback implements AuthResultListener {
    public final Activity activity;
    public final AuthCallback callback;
    public final int kind;
    public final boolean flag;

    public ActionCallback(Activity activity, AuthCallback callback, int kind, boolean flag) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onAuthResult(AcceptRejectOption result, String message) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (result == AcceptRejectOption.SUCCESS) {
            callback.onSuccess();
        } else {
            callback.onError();
        }
    }
}
