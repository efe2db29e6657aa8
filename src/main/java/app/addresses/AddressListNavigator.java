package app.addresses;

import gr.dorvovik.id.sdk.ui.flow.address.AddressListFragment;

import address.LearningActionBlock;

/**
 * Opens the address editor through the fragment's presenter, using the fragment's current
 * addresses.
 */
public class AddressListNavigator implements LearningActionBlock {
    public final AddressListFragment fragment;

    public AddressListNavigator(AddressListFragment fragment) {
        this.fragment = fragment;
    }

    public void execute() {
        ((AddressListPresenter)fragment.presenter).startAddressEditor(fragment.addressComponent.getAddresses(), fragment.getContext());
    }
}
