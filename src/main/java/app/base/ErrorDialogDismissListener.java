/*
 * Sets BaseActivity.errorDialog back to null whenever the error dialog is dismissed, whether by a
 * button, by cancelling or by a dismiss call.
 */
package app.base;

import android.content.DialogInterface;

public final class ErrorDialogDismissListener implements DialogInterface.OnDismissListener {
    public final BaseActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.errorDialog = null;
    }

    public ErrorDialogDismissListener(BaseActivity activity, Throwable exception) {
        this.activity = activity;
    }
}
