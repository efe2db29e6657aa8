package tasks;

import authflow.AuthCallback;
import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthActivity;
import numpad.SubscriberSelectorHolder;

/**
 * Runs shortly after DeviceAuthActivity opens: in LOGIN mode it starts the unlock (biometric
 * prompt, or the PIN flow the numpad completes), reporting to the numpad's listener.
 */
public class DelayedTask implements Runnable {
    public final int kind;
    public final DeviceAuthActivity activity;

    public DelayedTask(int kind, DeviceAuthActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.getCurrentMode() != DeviceAuthActivity.AuthMode.LOGIN) {
            return;
        }
        SubscriberSelectorHolder selector = activity.getSubscriberSelector();
        if (selector != null && selector.listener instanceof AuthCallback) {
            activity.loginWithBiometrics((AuthCallback) selector.listener);
        }
    }
}
