/*
 * Binds AddressListFragment's two view fields after the base binding has run: each is found by id
 * in the given view and cast to its field type.
 */
package gr.dorvovik.id.sdk.ui.flow.address;

import android.view.View;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.address.AddAddressView;
import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

import butterknife.internal.Utils;

public class AddressListFragment_ViewBinding extends BaseFragment_ViewBinding {
    public AddressListFragment_ViewBinding(AddressListFragment addressListFragment, View view) {
        super(addressListFragment, view);
        // A missing id or a view of another class makes Utils throw IllegalStateException naming
        // the field.
        addressListFragment.addressComponent = Utils.castView(Utils.findRequiredView(view, R.id.addressComponent, "field 'addressComponent'"), R.id.addressComponent, "field 'addressComponent'", AddressTableView.class);
        addressListFragment.addAddressView = Utils.castView(Utils.findRequiredView(view, R.id.address_add, "field 'addAddressView'"), R.id.address_add, "field 'addAddressView'", AddAddressView.class);
    }
}
