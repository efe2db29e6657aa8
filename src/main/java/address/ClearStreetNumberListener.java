/*
 * On a dialog button press, clears the held address's street number and then asks the fragment to
 * save.
 */
package address;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.GetLocationFragment;

public final class ClearStreetNumberListener implements DialogInterface.OnClickListener {

    public final GetLocationFragment fragment;
    public final Address address;

    public ClearStreetNumberListener(GetLocationFragment fragment, Address address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Clearing comes first so that the save sees the empty street number.
        this.address.setStreetNum("");
        this.fragment.saveAddress();
    }
}
