package authflow;

import android.view.View;

import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthActivity;
import gr.dorvovik.id.sdk.ui.flow.deviceAuthorization.DeviceAuthOptionsActivity;

/**
 * An option of DeviceAuthOptionsActivity once a method is set up. With a PIN: 1 deactivates it,
 * 2 changes to biometrics. With biometrics: 3 deactivates them, 4 changes to a PIN.
 */
public class AuthOptionsClickListener implements View.OnClickListener {
    public final DeviceAuthOptionsActivity activity;
    public final int kind;

    public AuthOptionsClickListener(DeviceAuthOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                activity.openAuthActivity(DeviceAuthActivity.AuthMode.DEACTIVATE_PIN);
                break;
            case 2:
                activity.openAuthActivity(DeviceAuthActivity.AuthMode.CHANGE_BIOMETRIC);
                break;
            case 3:
                activity.openAuthActivity(DeviceAuthActivity.AuthMode.DEACTIVATE_BIOMETRIC);
                break;
            default:
                activity.openAuthActivity(DeviceAuthActivity.AuthMode.CHANGE_PIN);
                break;
        }
    }
}
