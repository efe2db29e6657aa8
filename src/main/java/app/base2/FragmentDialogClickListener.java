/*
 * Click listener for a dialog that forwards any button press, whatever its index, to the
 * fragment's onDialogConfirmed.
 */
package app.base2;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.base.BaseFragment;

public class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final BaseFragment fragment;

    public FragmentDialogClickListener(BaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onDialogConfirmed();
    }
}
