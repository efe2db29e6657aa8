/*
 * Reacts to the result of a device-removal request on the replace-device screen. A success with no
 * error code leaves the screen through the activity's back press. A success that carries an error
 * code shows a dialog with the days left and a help button wired to NavigateToHelpAction. A
 * failure goes to the fragment's error handler, and any other Resource state is ignored.
 */
package app.ui.replacedevice;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;
import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.profile.RemoveDeviceResponse;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;

import gr.dorvovik.cosmotetv.android.R;

import com.afollestad.materialdialogs.MaterialDialog;

public final class RemoveDeviceObserver<T> implements Observer<Resource<RemoveDeviceResponse>> {
    public final ReplaceDeviceFragment fragment;

    public RemoveDeviceObserver(ReplaceDeviceFragment replaceDeviceFragment) {
        this.fragment = replaceDeviceFragment;
    }

    @Override
    public void onChanged(Resource<RemoveDeviceResponse> resource) {
        if (resource instanceof Resource.Success) {
            // An error code means the replacement limit was reached.
            if (((RemoveDeviceResponse) ((Resource.Success) resource).getData()).getErrorCode() != null) {
                ReplaceDeviceFragment replaceDeviceFragment = fragment;
                // With daysLeft 5 the message is the max-replacement text, a space, 5, a space and
                // the days label.
                Integer daysLeft = ((RemoveDeviceResponse) ((Resource.Success) resource).getData()).getDaysLeft();
                int DEFAULT_PAGE = ReplaceDeviceFragment.DEFAULT_PAGE;
                FragmentActivity activity = replaceDeviceFragment.getActivity();
                // No dialog is shown when the fragment is not attached to an activity.
                if (activity != null) {
                    MaterialDialog materialDialog = new MaterialDialog(activity, com.afollestad.materialdialogs.ModalDialog.INSTANCE);
                    materialDialog.title(null, replaceDeviceFragment.getString(R.string.dl_max_replacements_reached));
                    materialDialog.message(null, fragment.getString(R.string.dl_max_replacemet_msg) + " " + daysLeft + " "+ replaceDeviceFragment.getString(R.string.dl_days), null);

                    materialDialog.positiveButton(null, replaceDeviceFragment.getString(R.string.gen_help), new NavigateToHelpAction(replaceDeviceFragment, daysLeft));
                    // Cancel passes no callback, so nothing beyond the dialog's own dismissal
                    // runs.
                    materialDialog.negativeButton(null, replaceDeviceFragment.getString(R.string.gen_cancel), null);
                    materialDialog.show();
                }
            } else {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // A successful removal returns the user to the previous screen.
                    activity.onBackPressed();
                }
            }
        } else if (resource instanceof Resource.Failure) {
            // The throwable is handed on unchanged for the fragment to report.
            fragment.handleError(((Resource.Failure) resource).getThrowable());
        }
    }
}
