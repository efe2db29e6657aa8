/*
 * Requires an open_address view in the bound layout and attaches a debouncing click listener to
 * it; the target parameter is never read. The debouncing listener ignores clicks that arrive too
 * soon after one it has passed on.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.view.View;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class OpenAddressView_ViewBinding implements Unbinder {

    public OpenAddressView_ViewBinding(final OpenAddressView target, View view) {
        Utils
                .findRequiredView(view, R.id.open_address, "method 'openAddress'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // OpenAddressView has no openAddress handler to call
                        throw null;
                    }
                });
    }

    public void unbind() {
        // do nothing
    }
}
