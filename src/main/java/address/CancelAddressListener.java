/*
 * On a dialog button press, returns input focus to the fragment's search view, whichever button
 * index arrives.
 */
package address;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.flow.address.addupdate.GetLocationFragment;

public final class CancelAddressListener implements DialogInterface.OnClickListener {

    public final GetLocationFragment fragment;

    public CancelAddressListener(GetLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.focusSearchView();
    }
}
