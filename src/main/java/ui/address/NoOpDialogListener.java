/*
 * Dialog click listener whose constructor and click handler both do nothing; the view passed in is
 * not kept.
 */
package ui.address;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

/* Dialog listener that does nothing when clicked */
public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(AddressTableView view) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
