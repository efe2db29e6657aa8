/*
 * Shared stateless listener that dismisses a dialog when it is cancelled, used through INSTANCE.
 */
package app.base2;

import android.content.DialogInterface;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public static final DismissOnCancelListener INSTANCE = new DismissOnCancelListener();

    @Override public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
