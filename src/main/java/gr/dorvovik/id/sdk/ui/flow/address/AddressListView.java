/*
 * Contract for the address list screen: a BaseView that can update its address component and show
 * a list of addresses.
 */
package gr.dorvovik.id.sdk.ui.flow.address;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import java.util.ArrayList;

public interface AddressListView extends BaseView {
    void updateAddressComponent(boolean state);

    void showAddresses(ArrayList<Address> arrayList);
}
