package x9;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** The cancel button of a dialog (DeviceDialog builds it with kind 15): closes the dialog. */
public final class CancelClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public CancelClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
