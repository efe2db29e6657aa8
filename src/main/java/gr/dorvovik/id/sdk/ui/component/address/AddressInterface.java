/*
 * View contract for the address list component: it receives a list of addresses and handles
 * removal, refresh and the outcome of a delete confirmation.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

import java.util.ArrayList;

public interface AddressInterface extends BaseComponentView<ArrayList<Address>> {

    void removeAddress(Address address);

    /** Shows the progress and reloads the list. */
    void refresh();

    void onDeleteConfirmed();

    void onDeleteCancelled();
}
