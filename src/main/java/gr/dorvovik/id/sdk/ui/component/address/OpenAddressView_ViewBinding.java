package gr.dorvovik.id.sdk.ui.component.address;

import android.view.View;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import bindutil.ClickListener;
import bindutil.ButterKnifeUtils;

public class OpenAddressView_ViewBinding implements Unbinder {

    /**
     * Finds the required open_address view and attaches a handler; a click throws
     * NullPointerException from throw null.
     */
    public OpenAddressView_ViewBinding(final OpenAddressView target, View view) {
        ButterKnifeUtils
                .findRequiredView(view, R.id.open_address, "method 'openAddress'")
                .setOnClickListener(new ClickListener() {
                    @Override
                    public void handleClick(View view) {
                        // OpenAddressView has no openAddress handler to call
                        throw null;
                    }
                });
    }

    public void unbind() {
        // do nothing
    }
}
