/*
 * Handles the first, progress-showing address load: it stores and formats the list, sorts it by
 * id, hands it to the view and marks the presenter as loaded.
 */
package ui.address;

import gr.dorvovik.id.sdk.core.models.Address;

import java.util.ArrayList;
import java.util.Collections;

import auth.sdk.error.AuthException;

import callback.Callback;

/**
 * This is a callback class to address fetching
 */
public class AddressListCallback implements Callback<ArrayList<Address>> {

    public final AddressListPresenter presenter;

    public AddressListCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ArrayList<Address> addresses) {
        presenter.addresses = addresses;
        presenter.formatAddresses(addresses);

        // Sort by address id
        Collections.sort(addresses, (o1, o2) -> Integer.compare(o1.getAddressId(), o2.getAddressId()));

        // The sort happens in place on the list the presenter now holds, so presenter.addresses is
        // ordered too. The view must still be attached here.
        presenter.getView().hideProgress();
        presenter.getView().setData(addresses);

        // Mark the initial load as done
        presenter.loaded = true;
    }

    /**
     * The loaded flag stays false on failure, so the next attach runs the progress-showing load
     * again.
     */
    @Override
    public void onError(AuthException ex) {
        presenter.getView().hideProgress();
        presenter.showError(ex);
    }
}
