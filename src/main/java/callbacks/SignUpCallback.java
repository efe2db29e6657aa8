package callbacks;

import authflow.AuthCallback;
import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthActivity;

/**
 * End of the biometric sign-up on DeviceAuthActivity: on success the token is saved and, when
 * showSuccess is set, the success screen opens (else the screen closes); a failure shows the
 * sign-up error dialog.
 */
public class SignUpCallback implements AuthCallback {
    public final DeviceAuthActivity activity;
    public final boolean showSuccess;
    public final int kind;

    public SignUpCallback(DeviceAuthActivity activity, boolean showSuccess, int kind) {
        this.activity = activity;
        this.showSuccess = showSuccess;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        activity.saveYoloToken();
        if (showSuccess) {
            DeviceAuthActivity.Companion.openSuccessScreen(activity, activity.getString(R.string.activate_biometrics), null);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onError() {
        DeviceAuthActivity.Companion.showSignupErrorDialog(activity);
    }
}
