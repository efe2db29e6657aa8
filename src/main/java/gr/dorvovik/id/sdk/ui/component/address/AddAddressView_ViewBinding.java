/*
 * Binds AddAddressView's container field by id from the given view, failing if the id is absent or
 * the view is not a ViewGroup; unbinding leaves the field set.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class AddAddressView_ViewBinding implements Unbinder {

    public AddAddressView_ViewBinding(AddAddressView target, View view) {
        target.container = Utils.findRequiredViewAsType(
                Utils.findRequiredView(view, R.id.container,
                        "field 'container'"), R.id.container, "field 'container'",
                ViewGroup.class);
    }

    public void unbind() {
        // do nothing
    }
}
