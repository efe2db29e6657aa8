package ui.address;

import gr.dorvovik.id.sdk.ui.component.address.AddAddressInterface;

import app.ui.component.ComponentPresenter;

/**
 * This class is a presenter for the add address component.
 */
public class AddAddressPresenter extends ComponentPresenter<AddAddressInterface> {


    /**
     * The add-address view needs no preparation when it becomes ready.
     */
    @Override
    public void onViewReady() {

    }
}
