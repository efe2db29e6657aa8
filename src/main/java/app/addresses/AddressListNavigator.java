/*
 * Permission callback for an address list. Once permission is granted, it opens the address editor
 * through the fragment's presenter, passing the addresses currently held by the fragment's address
 * component and the fragment's context.
 */
package app.addresses;

import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;

import address.PermissionCallback;

public class AddressListNavigator implements PermissionCallback {
    public final AddressListFragment fragment;

    public AddressListNavigator(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        fragment.presenter.startAddressEditor(fragment.addressComponent.getAddresses(), fragment.getContext());
    }
}
