/*
 * Looks up open_address once, stores it as the target's button, and sends its debounced clicks to
 * the target's openAddress.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OpenPrimaryAddressView_ViewBinding implements Unbinder {

    public OpenPrimaryAddressView_ViewBinding(final OpenPrimaryAddressView target, View view) {
        // One lookup serves both the field and the click listener, and the description names both
        // for error messages.
        View openAddressView = Utils.findRequiredView(view, R.id.open_address, "field 'openAddress' and method 'openAddress'");
        target.openAddress = Utils.findRequiredViewAsType(openAddressView, R.id.open_address,
                "field 'openAddress'", Button.class);
        openAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on; openAddress throws if the primary address or the
                // list is not set yet.
                target.openAddress(clicked);
            }
        });
    }

    public void unbind() {
        // do nothing
    }
}
