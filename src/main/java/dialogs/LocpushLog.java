/*
 * Builds and shows a titled dialog with one button, but only while the activity is alive. Nothing
 * is returned, so the caller cannot dismiss the dialog itself.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Shows a one-button message dialog over an activity that is still alive. */
public final class LocpushLog {
    private LocpushLog() {
    }

    public static void showDialog(String title, String message, Activity activity, String buttonText,
                                  DialogInterface.OnClickListener listener) {
        // A null or finishing activity makes the call do nothing, without any error.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show();
    }
}
