package address2;

import gr.dorvovik.id.sdk.core.models.Address;

/** Posted on the app's EventBus when an address changes; AddressListPresenter reloads its list on it. */
public class AddressEvent {
    public final Address address;

    public AddressEvent(Address address) {
        this.address = address;
    }
}
