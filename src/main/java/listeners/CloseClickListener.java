package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The close button of an ID SDK activity: leaves the screen as the back key does (the activity's
 * own onBackPressed, e.g. DeviceAuthSuccessActivity returns to the device-authorization options).
 * kind is the number the caller passes with it (21 on the success screen); it is kept.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CloseClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
