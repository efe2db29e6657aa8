/*
 * Requests the current account's addresses from the server and passes the mapped list to the
 * caller's callback. It reaches the network through the AccountClient behind the AccountService it
 * was given.
 */
package login;

import app.account.AccountClient;
import app.account.AccountService;
import app.account.GuidUtils;
import app.login.response.AddressAccountMapper;

import gr.dorvovik.id.sdk.core.models.Address;

import java.util.ArrayList;

import callback.ApiCallHandler;
import callback.Callback;

public class AddressFetcher {
    public AccountService api;

    public AddressFetcher(AccountService api, TokenStorage storage) {
        this.api = api;
    }

    public void fetchAddresses(final Callback<ArrayList<Address>> callback) {
        // The cast throws ClassCastException if the injected service is any AccountService other
        // than an AccountClient.
        final AccountClient client = (AccountClient) api;
        if (GuidUtils.hasGuid(client.getSession())) {
            callback.onError(null);
        } else {
            final AddressAccountMapper mapper = new AddressAccountMapper(0);
            // The guid and channel are both read from the client's current session, so a session
            // whose getYoloToken returns null fails here before any request is queued.
            client.getApiServices().getAddresses(client.getSession().getYoloToken().getGuid(), client.getChannel())
                    .enqueue(new ApiCallHandler(callback, mapper));
        }
    }
}
