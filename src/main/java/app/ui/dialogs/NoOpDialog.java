/*
 * A DialogInterface that ignores its ValueHolder argument; cancel and dismiss are empty, so
 * calling them has no effect.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import app.flags.ValueHolder;

public class NoOpDialog implements DialogInterface {

    public NoOpDialog(ValueHolder valueHolder) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }
}
