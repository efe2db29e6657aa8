/*
 * Status answer plus the list of addresses; the list is null, not empty, until setAddresses is
 * called.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.ArrayList;

public class GetAddressesResponse extends StatusResponse {

    private ArrayList<AddressResponse> addresses;

    public ArrayList<AddressResponse> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressResponse> addresses) {
        this.addresses = addresses;
    }

}
