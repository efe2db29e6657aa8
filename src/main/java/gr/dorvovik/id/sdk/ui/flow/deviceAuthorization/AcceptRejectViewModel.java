package gr.dorvovik.id.sdk.ui.flow.deviceAuthorization;

import actions.DialogAction;
import auth.sdk.error.AuthException;
import callback.Callback;
import dialogs.LocpushLog;
import gr.dorvovik.id.sdk.R;

/**
 * Answer to the biometrics validation message sent by DeviceAuthOptionsActivity: on success the
 * device-authorization screen opens in the chosen mode; on error the message is shown and the
 * options stay.
 */
public class AcceptRejectViewModel implements Callback<Object> {
    public final DeviceAuthOptionsActivity activity;
    public final DeviceAuthActivity.AuthMode mode;

    public AcceptRejectViewModel(DeviceAuthOptionsActivity activity, DeviceAuthActivity.AuthMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object response) {
        activity.hideLoading();
        activity.openAuthActivity(mode);
    }

    @Override
    public void onError(AuthException error) {
        activity.hideLoading();
        String message = error != null && error.getMessage() != null ? error.getMessage() : "";
        LocpushLog.showDialog(activity.getString(R.string.signup_error), message, activity,
                activity.getString(R.string.ok), new DialogAction(2));
    }
}
