/*
 * Dialog click handler that deletes one address through the account API. The result of the call
 * reaches a MultiResultHandler built from the list presenter and the address.
 */
package ui.address;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.component.address.AddressTableView;

import login.AddressFetcher;
import login.MultiResultHandler;

import app.account.AccountClient;
import app.account.GuidUtils;

import app.login.response.AuthorizeDataMapper;

import callback.ApiCallHandler;

/* Dialog listener that deletes the given address */
public class DeleteAddressListener implements DialogInterface.OnClickListener {

    public final AddressTableView view;
    public final Address address;

    public DeleteAddressListener(AddressTableView view, Address address) {
        this.view = view;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddressListPresenter presenter = view.presenter;
        presenter.getView().onDeleteCancelled();
        AddressFetcher repository = presenter.repository;
        MultiResultHandler callback = new MultiResultHandler(presenter, address);
        // The repository's API object is cast to AccountClient for its session, services and
        // channel. The delete request passes the yolo token's guid, the address id as a string and
        // the channel, and its result is mapped through ApiCallHandler into the same callback.
        AccountClient client = (AccountClient) repository.api;
        if (GuidUtils.hasGuid(client.getSession())) {
            callback.onError(null);
        } else {
            AuthorizeDataMapper mapper = new AuthorizeDataMapper(1);
            client.getApiServices().deleteAddress(client.getSession().getYoloToken().getGuid(), String.valueOf(address.getAddressId()),
                    client.getChannel()).enqueue(new ApiCallHandler(callback, mapper));
        }
    }
}
