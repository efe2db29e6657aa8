/*
 * Second stateless listener, identical in behaviour, that dismisses a dialog on cancel, shared
 * through INSTANCE.
 */
package app.base2;

import android.content.DialogInterface;

public final class DismissOnCancelListenerAlt implements DialogInterface.OnCancelListener {
    public static final DismissOnCancelListenerAlt INSTANCE = new DismissOnCancelListenerAlt();

    @Override public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
