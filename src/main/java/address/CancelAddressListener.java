package address;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.flow.address.addupdate.GetLocationFragment;

/**
 * Dialog action that only moves focus back to the search view; nothing is saved.
 */
public final class CancelAddressListener implements DialogInterface.OnClickListener {

    public final GetLocationFragment $this_with;

    public CancelAddressListener(GetLocationFragment $receiver) {
        this.$this_with = $receiver;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.$this_with.focusSearchView();
    }
}
