package app.prompts;

import android.content.DialogInterface;

import app.dialogs.SignInManager;
import app.dialogs.TaskResultCallback;
import app.dispatch.DispatchRunnable;
import callback.Callback;
import gr.dorvovik.id.sdk.core.models.YoloToken;

/**
 * "Try again" of the alert that a failed login-token step shows (DispatchRunnable kind 24, posted
 * by TaskResultCallback kind 0): hands the same token and callback to the manager again.
 */
public final class AlertClickListener implements DialogInterface.OnClickListener {
    public final DispatchRunnable owner;

    public AlertClickListener(DispatchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TaskResultCallback callback = (TaskResultCallback) owner.owner;
        ((SignInManager) callback.source).handleLoginToken((YoloToken) callback.data, (Callback) callback.extra);
    }
}
