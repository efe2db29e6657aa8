/*
 * A DialogInterface that ignores the dialog passed to its constructor and whose cancel and dismiss
 * do nothing.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import androidx.appcompat.app.d_2;

public class NoOpAppDialog implements DialogInterface {

    public NoOpAppDialog(d_2 dialog) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }
}
