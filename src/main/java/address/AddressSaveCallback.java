/*
 * Handles the server's reply to saving an address, which carries the updated address list. A
 * non-primary address, or a primary one with an empty reply, goes straight to
 * AddUpdateAddressPresenter.saveAddress, which announces the result and closes the form. A primary
 * address with a non-empty reply first sends a make-primary request for the first returned entry,
 * and its outcome goes to a TaskResultCallback. Errors hide the loading state and show the API
 * error through the presenter.
 */
package address;

import app.account.AccountClient;
import app.account.GuidUtils;
import callback.ApiCallHandler;
import callback.Callback;
import app.dialogs.TaskResultCallback;
import login.AddressFetcher;
import app.login.response.ConfirmAccountMapper;
import collections.CollectionUtils;
import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.flow.address.addupdate.NewOrUpdateAddressView;

import java.util.ArrayList;

public class AddressSaveCallback implements Callback<ArrayList<Address>> {

    public final AddUpdateAddressPresenter presenter;
    public final Address address;
    public final boolean isNew;

    public AddressSaveCallback(AddUpdateAddressPresenter presenter, Address address, boolean isNew) {
        this.presenter = presenter;
        this.address = address;
        this.isNew = isNew;
    }

    @Override
    public void onSuccess(ArrayList<Address> addresses) {
        if (address.isPrimary()) {
            if (CollectionUtils.isEmpty(addresses)) {
                // presenter.addresses serves as the old list and the reply as the updated one, so
                // findSavedAddress can locate the saved entry.
                AddUpdateAddressPresenter.saveAddress(presenter, presenter.addresses, addresses, address, isNew);
            } else {
                // Make the first returned address primary before finishing
                final Address primaryAddress = addresses.get(0);
                AddressFetcher repository = presenter.repository;
                Integer addressId = primaryAddress.getAddressId();
                TaskResultCallback callback = new TaskResultCallback(this, addresses, primaryAddress);
                AccountClient client = (AccountClient) repository.api;
                // When GuidUtils.hasGuid holds for the session, no request is sent and the
                // callback gets onError with a null exception. Otherwise the session token's guid,
                // the id as a string and the client channel go to makePrimaryAddress.
                if (GuidUtils.hasGuid(client.getSession())) {
                    callback.onError(null);
                } else {
                    ConfirmAccountMapper mapper = new ConfirmAccountMapper(1);
                    client.getApiServices().makePrimaryAddress(client.getSession().getYoloToken().getGuid(), String.valueOf(addressId), client.getChannel())
                            .enqueue(new ApiCallHandler(callback, mapper));
                }
            }
        } else {
            AddUpdateAddressPresenter.saveAddress(presenter, presenter.addresses, addresses, address, isNew);
        }
    }

    @Override
    public void onError(AuthException exception) {
        ((NewOrUpdateAddressView) presenter.getView()).hideLoading();
        presenter.showApiError(exception);
    }
}
